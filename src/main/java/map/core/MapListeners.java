/*
 * Groups the map's listener and callback interfaces for camera, clicks, taps, touches, markers,
 * info windows, location, loading, rendering and sizing as nested types. Each declares no methods,
 * so implementing one takes no code.
 */
package map.core;

public class MapListeners {
    public interface AnimationListener {
    }
    public interface CameraChangeListener {
    }
    public interface CameraFinishListener {
    }
    public interface InfoWindowListener {
    }
    public interface LocationChangeListener {
    }
    public interface MapClickListener {
    }
    public interface MapLoadListener {
    }
    public interface MapLongClickListener {
    }
    public interface MapRenderListener {
    }
    public interface MapSceneListener {
    }
    public interface MapSizeListener {
    }
    public interface MapTapListener {
    }
    public interface MapTouchListener {
    }
    public interface MarkerClickListener {
    }
    public interface MarkerDragCallback {
    }
    public interface MarkerDragStateListener {
    }
    public interface MarkerInfoListener {
    }
    public interface PoiClickListener {
    }
    public interface PolylineClickListener {
    }
}
