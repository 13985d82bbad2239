/*
 * Declares what a marker needs from the map engine. It covers camera state in MapConfig,
 * projection and matrix values for drawing, and render components such as the shader program. It
 * also covers calls that redraw, remove markers or hide info windows.
 */
package engine;

import android.os.RemoteException;

import com.autonavi.base.ae.gmap.GLMapState;

import map.api.InfoWindowDelegate;
import map.model.MapConfig;

/**
 * The map engine as a marker sees it: camera state, matrices, render components and redraws.
 */
public interface MapEngine {

    MapConfig getMapState();

    /**
     * A shared render object by its number; 5 is the textured-quad program
     * (GLShaderManager.GLTexture).
     */
    Object getRenderComponent(int id);

    /**
     * Map units per pixel at a zoom level.
     */
    float getScaleForZoom(int zoom);

    float[] getProjectionMatrix();

    float[] getMatrixValues();

    void setTrafficEnabled(boolean enabled);

    void refresh();

    void removeMarker(String id);

    void hideInfoWindow(InfoWindowDelegate window) throws RemoteException;

    GLMapState getGlMapState();
}
