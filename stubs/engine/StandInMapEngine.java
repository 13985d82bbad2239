package engine;

import android.opengl.Matrix;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

import app.marker.BitmapTexture;
import app.marker.GLShaderManager;
import app.marker.OverlayManager;
import app.marker.ShaderManager;
import app.marker.TextureCache;
import gl.MapGlState;
import map.api.InfoWindowDelegate;
import map.model.MapConfig;

/**
 * Stand-in for the native map engine that hosts the overlays. It draws no map: it keeps the camera
 * (MapConfig and GLMapState), an orthographic projection in map units around the centre, the
 * rectangle of map units in view, a count of redraw requests, the markers' OverlayManager and the
 * shared textures, whose GL name it frees with their last retain.
 */
public class StandInMapEngine implements MapEngine, MapHost, MapGlState {
    public final OverlayManager overlayManager;
    public final int width;
    public final int height;
    public final MapConfig mapConfig = new MapConfig();
    public final GLMapState glMapState = new GLMapState();
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final TextureCache textureCache = new TextureCache();
    /** There is no native shader manager behind the stand-in; its handle only has to be non-zero. */
    public final ShaderManager shaderManager = new ShaderManager(1);
    public GLShaderManager.GLTexture texture;
    public int redrawRequests;
    public boolean lowFrameRate = true;
    public InfoWindowDelegate hiddenInfoWindow;
    public int lastId;

    public StandInMapEngine(OverlayManager overlayManager, int width, int height) {
        this.overlayManager = overlayManager;
        this.width = width;
        this.height = height;
        Matrix.setIdentityM(projectionMatrix, 0);
        Matrix.setIdentityM(viewMatrix, 0);
    }

    /**
     * Centres the camera on target at the zoom level; y grows downward on screen as in map units.
     */
    public void moveCamera(LatLng target, float zoom) {
        IPoint center = IPoint.a();
        GLMapState.y(target.c0, target.o, center);
        float scale = scaleAt(zoom);
        mapConfig.setCenter(center.x, center.y);
        mapConfig.setZoomLevel(zoom);
        mapConfig.setScale(scale);
        glMapState.set(center.x, center.y, scale, width, height);
        float halfWidth = width * scale / 2;
        float halfHeight = height * scale / 2;
        mapConfig.getHitTester().set((int) (center.x - halfWidth), (int) (center.y - halfHeight),
                (int) (center.x + halfWidth), (int) (center.y + halfHeight));
        Matrix.orthoM(projectionMatrix, 0, -halfWidth, halfWidth, halfHeight, -halfHeight, -1, 1);
        redrawRequests++;
    }

    @Override
    public MapConfig getMapState() {
        return mapConfig;
    }

    @Override
    public Object getRenderComponent(int id) {
        if (id != 5) {
            return null;
        }
        if (texture == null) {
            texture = new GLShaderManager.GLTexture();
        }
        return texture;
    }

    @Override
    public float getScaleForZoom(int zoom) {
        return scaleAt(zoom);
    }

    /** Map units per pixel at a zoom level: 1 at zoom 20, doubling with each level below. */
    private static float scaleAt(float zoom) {
        return (float) Math.pow(2, 20 - zoom);
    }

    @Override
    public float[] getProjectionMatrix() {
        return projectionMatrix;
    }

    @Override
    public float[] getMatrixValues() {
        return viewMatrix;
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        redrawRequests++;
    }

    @Override
    public void refresh() {
        redrawRequests++;
    }

    @Override
    public void removeMarker(String id) {
        overlayManager.remove(id);
    }

    @Override
    public void hideInfoWindow(InfoWindowDelegate window) {
        hiddenInfoWindow = window;
    }

    @Override
    public GLMapState getGlMapState() {
        return glMapState;
    }

    @Override
    public BitmapTexture getCachedTexture(BitmapDescriptor descriptor) {
        return textureCache.getTexture(descriptor);
    }

    @Override
    public TextureCache getTextureCache() {
        return textureCache;
    }

    @Override
    public void releaseTexture(BitmapTexture texture) {
        if (texture.release() == 0) {
            overlayManager.releaseTexture(texture.getTextureId());
            texture.setTextureId(0);
        }
    }

    @Override
    public ShaderManager getShaderManager() {
        return shaderManager;
    }

    @Override
    public void setLowFrameRate(boolean low) {
        lowFrameRate = low;
    }

    @Override
    public String createId(String prefix) {
        return prefix + (++lastId);
    }

    @Override
    public int getPixelWidth() {
        return width;
    }

    @Override
    public int getPixelHeight() {
        return height;
    }

    /** There is no native map state behind the stand-in. */
    @Override
    public long getNativeInstance() {
        return 0;
    }

    /** The stand-in's map is not shifted inside its surface. */
    @Override
    public float getOffsetX() {
        return 0;
    }

    @Override
    public float getOffsetY() {
        return 0;
    }

    @Override
    public float getScale() {
        return mapConfig.getScale();
    }
}
