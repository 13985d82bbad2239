/*
 * Declares the abstract queries the map engine makes of every overlay. These cover screen and map
 * positions, pixel size and offsets, bounds and hit state, z-index and priority, and the icon.
 * They also cover flags for dragging, info windows and attachment. Subclasses supply every answer,
 * and onSurfaceChanged tells them the new surface size and may throw RemoteException.
 */
package engine;

import android.graphics.Rect;
import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.amap.mapcore.FPoint;

/**
 * What the map engine asks of every overlay it draws: placement, size, hit testing and state.
 */
public abstract class OverlayBase {

    public abstract FPoint getScreenPoint();

    public abstract int getZIndex();

    public abstract int getOffsetY();

    public abstract int getOffsetX();

    public abstract boolean isDraggable();

    public abstract boolean isAttachedToManager();

    public abstract boolean isInfoWindowShown();

    public abstract IPoint getOffsetIPoint();

    public abstract BitmapDescriptor getIcon();

    public abstract void setFlat(boolean flat);

    public abstract void onSurfaceChanged(int width, int height) throws RemoteException;

    public abstract LatLng getFixedPosition();

    public abstract boolean isValid();

    public abstract int getHeight();

    public abstract int getPriority();

    public abstract int getWidth();

    public abstract Rect getBounds();

    public abstract boolean isHit();

    public abstract IPoint getSubPosition();
}
