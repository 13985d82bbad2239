/*
 * Declares conversions between geographic and screen coordinates: LatLng to Point or PointF, and
 * Point back to LatLng. It also covers the visible region, bounds around a center at a given zoom,
 * a scale per zoom level and tile projections. getProjectionConfig and getScaleAt are the only
 * members without RemoteException.
 */
package map.api;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;

import map.model.MapConfig;

public interface ProjectionDelegate {

    float getZoomScale(int level)
            throws RemoteException;

    /**
     * Takes LatLngBounds, an int zoom and an int tile size, and returns the AMap TileProjection.
     */
    TileProjection getTileProjection(LatLngBounds bounds, int zoom, int tileSize)
            throws RemoteException;

    VisibleRegion getVisibleRegion()
            throws RemoteException;

    /**
     * toScreenPoint gives integer coordinates and toScreenPointF gives float ones. Only the
     * integer Point form has a reverse here, through toLatLng.
     */
    Point toScreenPoint(LatLng latLng)
            throws RemoteException;

    PointF toScreenPointF(LatLng latLng)
            throws RemoteException;

    MapConfig getProjectionConfig();

    LatLngBounds getBoundsAround(LatLng center, float zoom)
            throws RemoteException;

    /**
     * Takes a LatLng and an int level, while getZoomScale takes only a level and throws
     * RemoteException.
     */
    float getScaleAt(LatLng latLng, int level);

    LatLng toLatLng(Point point)
            throws RemoteException;
}
