/*
 * Declares the point-anchored item contract that MarkerDelegate and TextDelegate extend. It covers
 * LatLng position, float anchor, alpha, z-index, rotation, scale, visibility, an attached Object
 * and identity through getId, getHashCodeValue and equalsItem. It does not extend Overlay, and its
 * Value-suffixed getters declare no RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface OverlayItem {

    void setAlpha(float alpha)
            throws RemoteException;

    float getAlphaValue();

    float getZIndexValue();

    String getId()
            throws RemoteException;

    void setClickable(boolean clickable);

    void setZIndex(float zIndex);

    void setAnchor(float anchorX, float anchorY)
            throws RemoteException;

    void setPosition(LatLng position)
            throws RemoteException;

    float getRotation();

    void setObject(Object object);

    float getScale();

    Object getObject();

    boolean equalsItem(OverlayItem other)
            throws RemoteException;

    int getHashCodeValue();

    LatLng getPosition()
            throws RemoteException;

    boolean isVisible()
            throws RemoteException;

    /**
     * Returns a boolean and throws RemoteException, unlike Overlay.remove, which returns void.
     */
    boolean remove() throws RemoteException;

    void setVisible(boolean visible)
            throws RemoteException;
}
