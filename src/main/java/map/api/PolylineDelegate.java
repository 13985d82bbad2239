/*
 * Declares a polyline Overlay drawn through a list of LatLng points, with a color, a width, a cap
 * type and a geodesic flag.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface  PolylineDelegate extends Overlay {

    /**
     * isGeodesic and setGeodesic are the only members here without RemoteException.
     */
    boolean isGeodesic();

    void setColor(int color)
            throws RemoteException;

    void setGeodesic(boolean geodesic);

    void setPoints(List<LatLng> points)
            throws RemoteException;

    int getColor()
            throws RemoteException;

    /**
     * Returns the count as an int, next to getPoints, which returns the whole list.
     */
    int getPointCount()
            throws RemoteException;

    List<LatLng> getPoints()
            throws RemoteException;

    void setCapType(int capType)
            throws RemoteException;

    void setWidth(float width)
            throws RemoteException;

    float getWidth()
            throws RemoteException;
}
