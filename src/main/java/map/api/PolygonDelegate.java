/*
 * Declares a polygon Overlay built from a list of LatLng vertices, with LatLngPoint holes, fill
 * and stroke colors, a stroke width and a test for whether a point falls inside. Every member
 * declares RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import map.model.LatLngPoint;

public interface PolygonDelegate extends Overlay {

    int getStrokeColor()
            throws RemoteException;

    void setHoles(List<LatLngPoint> holes)
            throws RemoteException;

    void setPoints(List<LatLng> points)
            throws RemoteException;

    void setFillColor(int color)
            throws RemoteException;

    void setStrokeWidth(float width)
            throws RemoteException;

    int getFillColor()
            throws RemoteException;

    List<LatLng> getPoints()
            throws RemoteException;

    boolean contains(LatLng point)
            throws RemoteException;

    /**
     * Uses different names from CircleDelegate's setStrokeColor and getStrokeWidth, so code
     * written against one shape does not compile against the other.
     */
    void setStrokeColorValue(int color)
            throws RemoteException;

    float getStrokeWidthValue()
            throws RemoteException;

    /**
     * The getter is named getHoleList while the setter is setHoles, and CircleDelegate names its
     * getter getHoles.
     */
    List<LatLngPoint> getHoleList()
            throws RemoteException;
}
