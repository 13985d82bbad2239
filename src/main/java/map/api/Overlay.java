/*
 * Declares the base contract that the arc, arrow, circle, ground, polygon, polyline and textured
 * polyline delegates extend. It covers identity through getId, getHashCode and isSameOverlay, plus
 * z-index, visibility, clickability, remove and destroy. isClickable, setClickable and destroy are
 * the only members without RemoteException.
 */
package map.api;

import android.os.RemoteException;

public interface Overlay {

    boolean isSameOverlay(Overlay other)
            throws RemoteException;

    boolean isClickable();

    void setClickable(boolean clickable);

    void destroy();

    String getId()
            throws RemoteException;

    void setZIndex(float zIndex)
            throws RemoteException;

    float getZIndex()
            throws RemoteException;

    boolean isVisible()
            throws RemoteException;

    int getHashCode()
            throws RemoteException;

    /**
     * Returns void, while OverlayItem.remove and InfoWindowDelegate.remove return a boolean.
     */
    void remove()
            throws RemoteException;

    void setVisible(boolean visible)
            throws RemoteException;
}
