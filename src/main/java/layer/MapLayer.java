/*
 * Declares the life of a map layer. The map calls render with each frame's GL state and asks for
 * type, z-index, alpha, visibility and data readiness. It forwards touches to the layer and tears
 * it down through remove, onRemoved and destroy.
 */
package layer;

import android.os.RemoteException;

import gl.MapGlState;
import map.api.Overlay;

/**
 * A layer that the map renders each frame.
 */
public interface MapLayer {

    void render(MapGlState gl) throws RemoteException;

    void destroy();

    void remove() throws RemoteException;

    String getLayerType() throws RemoteException;

    boolean isValid();

    void setAlpha(float alpha) throws RemoteException;

    float getAlpha() throws RemoteException;

    int getZIndex() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isDataReady() throws RemoteException;

    void onRemoved();

    boolean onTouchEvent(Overlay overlay) throws RemoteException;

    boolean isHidden();

    void setInteractive(boolean interactive);

    boolean isInteractive();
}
