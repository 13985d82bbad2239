/*
 * Declares an image Overlay drawn from a BitmapDescriptor. It is placed either by LatLngBounds or
 * by a LatLng position with a width and height, and can be rotated by a bearing, raised by an
 * elevation and faded by a transparency. Every member throws the checked RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public interface GroundOverlayDelegate extends Overlay {

    void setTransparency(float transparency)
            throws RemoteException;

    void setImage(BitmapDescriptor image)
            throws RemoteException;

    void setBounds(LatLngBounds bounds)
            throws RemoteException;

    void setBearing(float bearing)
            throws RemoteException;

    void setElevation(float elevation)
            throws RemoteException;

    /**
     * Sets width and height together in one call, while getWidth and getHeight read them back
     * separately.
     */
    void setDimensions(float width, float height)
            throws RemoteException;

    /**
     * Pairs with setBearing even though the getter has a Value suffix, so the two names do not
     * match one to one.
     */
    float getBearingValue()
            throws RemoteException;

    LatLngBounds getBounds()
            throws RemoteException;

    float getHeight()
            throws RemoteException;

    LatLng getPosition()
            throws RemoteException;

    float getWidth()
            throws RemoteException;

    void setPosition(LatLng position)
            throws RemoteException;

    float getTransparency()
            throws RemoteException;
}
