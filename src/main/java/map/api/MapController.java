/*
 * Declares the central map controller. It creates overlays from option objects and returns this
 * codebase's overlay wrappers, and it registers the listener types from MapListeners. It reads and
 * changes the camera, zoom, rotation, map type and styling, and it exposes projection, settings
 * and location helpers. It also carries the OpenGL surface callbacks, touch input and the pause,
 * resume and destroy hooks that a caller can forward. Some members declare RemoteException and
 * others do not, so each call site must follow the signature it uses.
 */
package map.api;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import map.core.MapListeners.AnimationListener;
import map.core.MapListeners.CameraChangeListener;
import map.core.MapListeners.CameraFinishListener;
import map.core.MapListeners.InfoWindowListener;
import map.core.MapListeners.LocationChangeListener;
import map.core.MapListeners.MapClickListener;
import map.core.MapListeners.MapLoadListener;
import map.core.MapListeners.MapLongClickListener;
import map.core.MapListeners.MapRenderListener;
import map.core.MapListeners.MapSceneListener;
import map.core.MapListeners.MapSizeListener;
import map.core.MapListeners.MapTapListener;
import map.core.MapListeners.MapTouchListener;
import map.core.MapListeners.MarkerClickListener;
import map.core.MapListeners.MarkerDragCallback;
import map.core.MapListeners.MarkerDragStateListener;
import map.core.MapListeners.MarkerInfoListener;
import map.core.MapListeners.PoiClickListener;
import map.core.MapListeners.PolylineClickListener;
import map.core.MapOverlay;
import map.core.ProjectionHelper;
import map.core.LocationProxy;
import map.core.MapSettings;
import map.core.MapSurface;
import map.core.TileLoadListener;
import map.render.RenderListener;
import geometry.RenderSurface;
import map.model.ArcOverlay;
import map.model.BitmapOverlay;
import map.model.BitmapOverlayOptions;
import map.model.BuildingOverlayOptions;
import map.model.CircleOverlay;
import map.model.CustomRenderer;
import map.model.GroundOverlay;
import map.model.IndoorOverlay;
import map.model.MapConfig;
import map.model.MarkerGroup;
import map.model.MarkerGroupOptions;
import map.model.MarkerOverlay;
import map.model.NavigateArrow;
import map.model.OverlayGroup;
import map.model.PolygonOverlay;
import map.model.PolylineOverlay;
import map.model.TextOverlay;
import map.model.TextureOverlay;
import map.model.TextureOverlayOptions;
import map.model.TileLayer;
import map.model.TileLayerOptions;
import map.model.TileOverlay;
import map.model.UiProjection;
import map.model.UiSettings;
import map.particle.ParticleOverlay;

public interface MapController {

    /**
     * Takes a MarkerDragStateListener, as do setOnMarkerDragStartListener and
     * setOnCameraStopListener. The drag, drag-end and custom marker setters take
     * MarkerDragCallback instead.
     */
    void setOnMarkerDragStateListener(MarkerDragStateListener listener)
            throws RemoteException;

    int getMapType();

    /**
     * Returns an int and throws RemoteException, while setMinZoomLevel and setMaxZoomLevel take
     * floats and throw nothing.
     */
    int getMinZoomLevel()
            throws RemoteException;

    /**
     * Returns a raw float array with no exception. getProjectionMatrix returns a second array of
     * the same type.
     */
    float[] getMatrixValues();

    void clearMapState();

    void setOnMyLocationChangeListener(LocationChangeListener listener)
            throws RemoteException;

    /**
     * Has the same MapOverlay parameter and RemoteException as removeOverlay, so the two cannot be
     * told apart by signature.
     */
    void removeOverlayItem(MapOverlay overlay)
            throws RemoteException;

    float getScalePerPixel();

    Handler getHandler();

    /**
     * Batch form of addMarker that takes and returns ArrayLists instead of single objects, with an
     * extra boolean passed alongside the list.
     */
    ArrayList<MarkerOverlay> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter)
            throws RemoteException;

    void setMyLocationEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Declares no RemoteException, but the matching getter isTrafficEnabled does.
     */
    void setTrafficEnabled(boolean enabled);

    void setOnMapLongClickListener(MapLongClickListener listener);

    /**
     * Custom styling can come in through this MapSettings overload or through a style id string, a
     * style file path, raw bytes tagged with an int type, a style name or a texture file path.
     * Only this overload declares RemoteException.
     */
    void setCustomStyle(MapSettings settings)
            throws RemoteException;

    void setMaxZoomLevel(float zoom);

    void setOnCameraChangeListener(CameraChangeListener listener)
            throws RemoteException;

    void setMinZoomLevel(float zoom);

    /**
     * Like addPolygon, addPolyline, addCircle and the other factories, this takes an AMap options
     * object and returns a wrapper. addTileLayer, addBitmapOverlay, addMarkerGroup,
     * addCustomOverlay and addBuildingOverlay take option classes from map.model instead.
     */
    TileOverlay addTileOverlay(TileOverlayOptions options)
            throws RemoteException;

    void setOnMarkerDragListener(MarkerDragCallback listener)
            throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowListener listener)
            throws RemoteException;

    void setCustomMapStyleId(String styleId);

    void setOnMapRenderListener(MapRenderListener listener);

    float[] getProjectionMatrix();

    void setOnMapLoadedListener(MapLoadListener listener)
            throws RemoteException;

    boolean isIndoorEnabled();

    void setOnMarkerClickListener(MarkerClickListener listener)
            throws RemoteException;

    void setOnPolylineClickListener(PolylineClickListener listener)
            throws RemoteException;

    float getRotateAngle()
            throws RemoteException;

    long getRenderTime();

    UiSettings getUiSettings();

    PolygonOverlay addPolygon(PolygonOptions options)
            throws RemoteException;

    void setIndoorEnabled(boolean enabled);

    String getMapLanguage();

    void setPointToCenter(int x, int y)
            throws RemoteException;

    void setOnMapTouchListener(MapTouchListener listener)
            throws RemoteException;

    /**
     * Sends an int type along with the byte array, so one method can carry more than one kind of
     * style data. This interface defines no constants for the type values.
     */
    void setCustomStyleData(int type, byte[] data);

    void setRenderFps(boolean enabled);

    void setOnMapPoiListener(PoiClickListener listener);

    ProjectionHelper getProjectionHelper()
            throws RemoteException;

    ArcOverlay addArc(ArcOptions options)
            throws RemoteException;

    /**
     * onSurfaceCreated, onSurfaceChanged and onDrawFrame have the same signatures as
     * GLSurfaceView.Renderer, although this interface does not extend it. onSurfaceDraw takes the
     * same single GL10 argument as onDrawFrame.
     */
    void onSurfaceCreated(GL10 gl, EGLConfig config);

    void setTouchPoiEnabled(boolean enabled)
            throws RemoteException;

    /**
     * setOnMapAbortListener, setOnMapLongPressListener and setOnMapClickListener all take
     * MapClickListener, so one listener class fits any of them.
     */
    void setOnMapAbortListener(MapClickListener listener)
            throws RemoteException;

    boolean isMyLocationEnabled();

    ParticleOverlay addParticleOverlay(ParticleOverlayOptions options);

    void setOnMapTapListener(MapTapListener listener)
            throws RemoteException;

    /**
     * Throws RemoteException, as does getRotateAngle, while getCurrentZoom, getRotation and
     * getScale read camera values without it.
     */
    CameraPosition getCameraPosition()
            throws RemoteException;

    void addOverlayLayer(IndoorOverlay overlay)
            throws RemoteException;

    void setMapType(int type);

    void setCustomMapStylePath(String path);

    /**
     * Location features are spread across this LocationProxy getter, setMyLocationEnabled,
     * setMyLocationStyle, getMyLocation and three setters that take LocationChangeListener.
     */
    LocationProxy getLocationRenderer()
            throws RemoteException;

    TextureOverlay addMarkerGroup(TextureOverlayOptions options);

    void setOnMarkerDragStartListener(MarkerDragStateListener listener)
            throws RemoteException;

    boolean isGestureEnabled()
            throws RemoteException;

    void setLogoPositionParams(boolean enabled, int x, int y)
            throws RemoteException;

    void setMapStyleName(String name);

    float getCurrentZoom();

    void setZoomBy(float amount)
            throws RemoteException;

    /**
     * Returns MapConfig with no exception. ProjectionDelegate.getProjectionConfig returns the same
     * type.
     */
    MapConfig getMapConfig();

    long getLastFrameTime();

    MapSurface getMapSurface();

    /**
     * Takes a long duration and an AnimationListener. setOverlayAnimationListener attaches a
     * listener separately. stopAnimation and clearAnimation are distinct calls, and only
     * clearAnimation declares RemoteException.
     */
    void animateOverlay(MapOverlay overlay, long duration, AnimationListener listener)
            throws RemoteException;

    void setOnTileLoadListener(TileLoadListener listener)
            throws RemoteException;

    PolylineOverlay addPolyline(PolylineOptions options)
            throws RemoteException;

    float calculateLineDistance(LatLng start, LatLng end);

    void setOnMapRenderedListener(MapLoadListener listener)
            throws RemoteException;

    void setOnCameraMoveListener(CameraChangeListener listener)
            throws RemoteException;

    void setPitch(int pitch);

    void refreshMap();

    void setOnMarkerInfoListener(MarkerClickListener listener)
            throws RemoteException;

    /**
     * Logo placement is spread over this method, setLogoPositionParams, setLogoMarginRate,
     * setLogoVisibility and getLogoHeight. This is the only one of them without RemoteException.
     */
    void setLogoPositionType(int type);

    /**
     * Takes four int paddings in left, top, right, bottom order, then an int flags value and a
     * long duration. It declares no RemoteException.
     */
    void setViewportPadding(int left, int top, int right, int bottom, int flags, long duration);

    void setOnInfoWindowLongClickListener(InfoWindowListener listener)
            throws RemoteException;

    void onSurfaceChanged(GL10 gl, int width, int height);

    Location getMyLocation()
            throws RemoteException;

    void stopAnimation();

    void setOnLocationUpdateListener(LocationChangeListener listener)
            throws RemoteException;

    boolean isMapLoaded();

    void setOnMapSizeChangedListener(MapSizeListener listener)
            throws RemoteException;

    void setOnInfoWindowCloseListener(InfoWindowListener listener)
            throws RemoteException;

    TextOverlay addText(TextOptions options)
            throws RemoteException;

    void onDrawFrame(GL10 gl);

    String getMapVersion();

    /**
     * Declares no RemoteException, while recycle and clear do, so swapping one call for another
     * changes the error handling needed at the call site. clearMapState also throws nothing.
     */
    void destroy();

    int getLogoHeight()
            throws RemoteException;

    TileLayer addTileLayer(TileLayerOptions options)
            throws RemoteException;

    void setOnMapClickListener(MapClickListener listener)
            throws RemoteException;

    String getCopyright();

    /**
     * Declares no RemoteException, unlike setGestureEnabled, setZoomGesturesEnabled and
     * setTiltEnabled.
     */
    void setAllGesturesEnabled(boolean enabled);

    /**
     * Returns two results at once as a Pair of a Float and a LatLng. The int order here is left,
     * right, top, bottom, which differs from setViewportPadding's left, top, right, bottom, so
     * arguments cannot be copied between the two calls unchanged.
     */
    Pair<Float, LatLng> calculateZoomToSpanLevel(int left, int right, int top, int bottom,
                                                 LatLng southwest, LatLng northeast);

    void setCustomRenderer(CustomRenderer renderer);

    /**
     * Takes a MarkerInfoListener, as do setOnMarkerLongClickListener and
     * setOnMarkerInfoWindowClickListener. setOnMarkerInfoListener and
     * setOnMarkerInfoWindowListener take MarkerClickListener instead.
     */
    void setOnMapDoubleTapListener(MarkerInfoListener listener)
            throws RemoteException;

    float getScale();

    void setTiltEnabled(boolean enabled)
            throws RemoteException;

    void setOverlayAnimationListener(MapOverlay overlay, AnimationListener listener)
            throws RemoteException;

    void clear()
            throws RemoteException;

    /**
     * onPause, onResume and onTouchEvent declare no RemoteException, so lifecycle and input
     * forwarding need no try block.
     */
    void onPause();

    void removeOverlay(MapOverlay overlay)
            throws RemoteException;

    boolean onTouchEvent(MotionEvent event);

    void setOnMarkerInfoWindowListener(MarkerClickListener listener)
            throws RemoteException;

    void onResume();

    String getMapApprovalNumber();

    void setOnMyLocationListener(LocationChangeListener listener)
            throws RemoteException;

    List<MarkerOverlay> getMapMarkers()
            throws RemoteException;

    int getRenderMode();

    View getView()
            throws RemoteException;

    /**
     * Takes an array of RenderSurface. setRenderListener, setRenderMode, setRenderPaused,
     * requestRender and setRenderFps are the other rendering controls, and none of them declares
     * RemoteException.
     */
    void addRenderSurfaces(RenderSurface[] surfaces);

    void setRenderListener(RenderListener listener);

    void onSurfaceDraw(GL10 gl);

    /**
     * Takes an int frame count and returns a long, the same return type as getRenderTime and
     * getLastFrameTime.
     */
    long getFrameInterval(int frames);

    void addOverlayGroup(OverlayGroup group);

    MyLocationStyle getMyLocationStyle()
            throws RemoteException;

    void setMyLocationVisible(boolean visible)
            throws RemoteException;

    int getMapMode();

    /**
     * Takes an int level, while setMinZoomLevel and setMaxZoomLevel take floats.
     */
    void setMapLevelLimit(int level)
            throws RemoteException;

    void setCompassEnabled(boolean enabled)
            throws RemoteException;

    void setScaleControlsEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Takes PolylineClickListener, the same type accepted by setOnPolylineClickListener and
     * setOnPolylineTapListener.
     */
    void setOnPolygonClickListener(PolylineClickListener listener)
            throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setOnCameraStopListener(MarkerDragStateListener listener)
            throws RemoteException;

    BitmapOverlay addBitmapOverlay(BitmapOverlayOptions options)
            throws RemoteException;

    String getMapStyleId();

    int getZoomScaleInt();

    void setOnPolylineTapListener(PolylineClickListener listener)
            throws RemoteException;

    void resetRenderState();

    void setOnMarkerCustomListener(MarkerDragCallback listener)
            throws RemoteException;

    void setOnMarkerLongClickListener(MarkerInfoListener listener)
            throws RemoteException;

    /**
     * Is the only setter that takes CameraFinishListener. setOnCameraChangeListener,
     * setOnCameraMoveListener and setOnCameraMoveFinishedListener take CameraChangeListener.
     */
    void setOnCameraChangeFinishListener(CameraFinishListener listener)
            throws RemoteException;

    /**
     * setOnMapTouchListener, this method and setOnMapTouchEndListener all take MapTouchListener.
     */
    void setOnMapGestureListener(MapTouchListener listener)
            throws RemoteException;

    void setLogoMarginRate(int rate)
            throws RemoteException;

    void setGestureEnabled(boolean enabled)
            throws RemoteException;

    void setOnMapLongPressListener(MapClickListener listener)
            throws RemoteException;

    void setOnCameraMoveFinishedListener(CameraChangeListener listener)
            throws RemoteException;

    /**
     * Takes a Runnable and declares no exception. The thread it runs on is decided by the
     * implementation, and getHandler separately returns an Android Handler.
     */
    void queueEvent(Runnable event);

    void setAuthKey(String key);

    void setOnMapSceneListener(MapSceneListener listener)
            throws RemoteException;

    void setRenderPaused(boolean paused);

    void requestRender();

    void setLogoVisibility(int visibility)
            throws RemoteException;

    MarkerOverlay addMarker(MarkerOptions options)
            throws RemoteException;

    void clearAnimation()
            throws RemoteException;

    void recycle()
            throws RemoteException;

    void setRenderMode(int mode);

    void setZOrderOnTop(boolean onTop)
            throws RemoteException;

    void setOnMarkerInfoWindowClickListener(MarkerInfoListener listener)
            throws RemoteException;

    /**
     * setOnMapLoadListener, setOnMapLoadedListener and setOnMapRenderedListener all take
     * MapLoadListener, while setOnMapRenderListener takes MapRenderListener.
     */
    void setOnMapLoadListener(MapLoadListener listener)
            throws RemoteException;

    float getRotation();

    void addBuildingOverlay(BuildingOverlayOptions options)
            throws RemoteException;

    boolean isTrafficEnabled()
            throws RemoteException;

    CircleOverlay addCircle(CircleOptions options)
            throws RemoteException;

    int getDisplayMode();

    MarkerGroup addCustomOverlay(MarkerGroupOptions options);

    /**
     * setOnMapSizeChangedListener, this method and setOnMapLayoutListener all take
     * MapSizeListener.
     */
    void setOnMapScaleChangeListener(MapSizeListener listener)
            throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions options)
            throws RemoteException;

    void setRotateAngle(float angle);

    boolean isMapTouchable()
            throws RemoteException;

    NavigateArrow addNavigateArrow(NavigateArrowOptions options)
            throws RemoteException;

    void setMyLocationStyle(MyLocationStyle style)
            throws RemoteException;

    void setOnMapLayoutListener(MapSizeListener listener)
            throws RemoteException;

    void setOnMapTouchEndListener(MapTouchListener listener)
            throws RemoteException;

    void setCustomTextureFile(String path);

    void setOnMarkerDragEndListener(MarkerDragCallback listener)
            throws RemoteException;

    /**
     * Takes LatLngBounds and declares no RemoteException.
     */
    void setLimitBounds(LatLngBounds bounds);

    /**
     * Returns a UiProjection with no exception, while getProjectionHelper returns a
     * ProjectionHelper and declares RemoteException.
     */
    UiProjection getOverlayManager();

    void clearDiskCache();
}
