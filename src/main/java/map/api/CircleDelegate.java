/*
 * Declares a circle Overlay built from a LatLng center and a double radius, with stroke and fill
 * colors, a stroke width, a list of LatLngPoint holes and a test for whether a point falls inside.
 * Most members throw the checked RemoteException, so call sites must catch it. getHoleCount and
 * setZIndex(int) do not throw it.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import map.model.LatLngPoint;

public interface CircleDelegate extends Overlay {

    int getStrokeColor()
            throws RemoteException;

    void setHoles(List<LatLngPoint> holes)
            throws RemoteException;

    LatLng getCenter()
            throws RemoteException;

    /**
     * Declares no RemoteException, unlike getHoles, so a caller can read the count without a try
     * block.
     */
    int getHoleCount();

    void setFillColor(int color)
            throws RemoteException;

    void setStrokeWidth(float width)
            throws RemoteException;

    int getFillColor()
            throws RemoteException;

    /**
     * Takes an int, so it overloads the inherited Overlay.setZIndex(float) rather than overriding
     * it, and an implementation must supply both. This overload also drops the RemoteException
     * that the float version declares.
     */
    void setZIndex(int zIndex);

    void setCenter(LatLng center)
            throws RemoteException;

    boolean contains(LatLng point)
            throws RemoteException;

    double getRadius()
            throws RemoteException;

    void setStrokeColor(int color)
            throws RemoteException;

    void setRadius(double radius)
            throws RemoteException;

    float getStrokeWidth()
            throws RemoteException;

    List<LatLngPoint> getHoles()
            throws RemoteException;
}
