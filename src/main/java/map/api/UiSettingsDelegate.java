/*
 * Declares the map's UI controls and gesture switches: compass, scale, zoom controls, logo
 * position and margins, a my-location button, and zoom, scroll, rotate and tilt gestures, along
 * with an all-gestures switch and a general gesture switch. Most members declare RemoteException.
 * isScrollGesturesEnabled, setMyLocationButtonEnabled and resetLogoPosition do not.
 */
package map.api;

import android.os.RemoteException;

public interface UiSettingsDelegate {

    /**
     * Takes an int type and returns a float speed. This interface defines no constants for the
     * type values.
     */
    float getZoomSpeed(int type)
            throws RemoteException;

    void setLogoEnabled(boolean enabled)
            throws RemoteException;

    void setScaleEnabled(boolean enabled)
            throws RemoteException;

    boolean isCompassEnabled()
            throws RemoteException;

    /**
     * Pairs with setLogoPositionValue. setLogoPositionType is a separate int setter, and
     * isLogoPositionSet and resetLogoPosition handle whether a position has been given.
     */
    int getLogoPosition()
            throws RemoteException;

    boolean isRotateEnabled()
            throws RemoteException;

    void setRotateEnabled(boolean enabled)
            throws RemoteException;

    boolean isTiltEnabled()
            throws RemoteException;

    boolean isZoomControlsEnabled()
            throws RemoteException;

    boolean isScaleControlsEnabled()
            throws RemoteException;

    void setZoomControlsEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Is a separate boolean query from the zoom-controls getter. setZoomGesturesEnabled and
     * setZoomInsideEnabled are separate zoom setters.
     */
    boolean isZoomEnabled()
            throws RemoteException;

    boolean isAllGesturesEnabled()
            throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * setTiltGesturesEnabled and setTiltControlsEnabled are separate setters, and isTiltEnabled is
     * the only tilt getter.
     */
    void setTiltGesturesEnabled(boolean enabled)
            throws RemoteException;

    boolean isRotateGesturesEnabled()
            throws RemoteException;

    /**
     * Declares no RemoteException, while the matching setter setScrollGesturesEnabled does.
     */
    boolean isScrollGesturesEnabled();

    void setMyLocationButtonEnabled(boolean enabled);

    boolean isMyLocationButtonEnabled()
            throws RemoteException;

    boolean isLogoPositionSet()
            throws RemoteException;

    boolean isGestureEnabled()
            throws RemoteException;

    void resetLogoPosition();

    /**
     * setGestureEnabled and setAllGesturesEnabled are distinct boolean switches, each with its own
     * getter, isGestureEnabled and isAllGesturesEnabled.
     */
    void setGestureEnabled(boolean enabled)
            throws RemoteException;

    void setAllGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * The setter is named setCompassVisible while the getter is isCompassEnabled.
     */
    void setCompassVisible(boolean visible)
            throws RemoteException;

    void setLogoPositionValue(int position)
            throws RemoteException;

    /**
     * Takes an int side with a float margin, while getLogoMargin returns a single int and takes no
     * side argument.
     */
    void setLogoMargin(int side, float margin)
            throws RemoteException;

    void setLogoPositionType(int type)
            throws RemoteException;

    int getLogoMargin()
            throws RemoteException;

    void setZoomInsideEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Takes an int rate and sits beside the side-based setLogoMargin.
     */
    void setLogoMarginRate(int rate)
            throws RemoteException;

    void setTiltControlsEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Takes an int position for the zoom control. No getter for it is declared here.
     */
    void setZoomPosition(int position)
            throws RemoteException;
}
