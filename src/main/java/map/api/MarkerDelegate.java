/*
 * Declares a marker on top of OverlayItem. It exposes a MarkerState, a pixel position as an
 * IPoint, one icon or a list of icons, title and snippet text, and a MapGeometry shape and style.
 * It also has info window show, hide and enable controls and draggable, flat, clickable and
 * draw-order settings. Some members declare RemoteException and others do not.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

import map.geometry.MapGeometry;

public interface MarkerDelegate extends OverlayItem {

    /**
     * Returns a MarkerState, which declares its own setDraggable, setFlat, setDrawOrder and
     * setInfoWindowEnabled. The same settings are therefore reachable both here and through that
     * object.
     */
    MarkerState getMarkerState();

    /**
     * getPixelPosition and setPixelPosition use IPoint and declare no RemoteException, unlike the
     * inherited setPosition, which takes a LatLng and does.
     */
    IPoint getPixelPosition();

    void setDrawOrder(int order)
            throws RemoteException;

    boolean isInfoWindowShown();

    void setMarkerShape(MapGeometry mapGeometry);

    void setMarkerStyle(MapGeometry.ShapeStyle shapeStyle);

    void hideInfoWindow()
            throws RemoteException;

    /**
     * setIcon takes a single BitmapDescriptor, while setIcons and getIcons work with an ArrayList
     * of them.
     */
    void setIcon(BitmapDescriptor icon)
            throws RemoteException;

    ArrayList<BitmapDescriptor> getIcons()
            throws RemoteException;

    String getSnippet()
            throws RemoteException;

    void setInfoWindowEnabled(boolean enabled)
            throws RemoteException;

    boolean isDraggable();

    void setIcons(ArrayList<BitmapDescriptor> icons)
            throws RemoteException;

    String getTitle()
            throws RemoteException;

    void setSnippet(String snippet)
            throws RemoteException;

    /**
     * Takes ints, so it overloads the inherited setAnchor(float, float) instead of overriding it.
     * This overload declares no RemoteException.
     */
    void setAnchor(int x, int y);

    /**
     * The setter is named setTitleText while the getter is getTitle.
     */
    void setTitleText(String title)
            throws RemoteException;

    int getDisplayCount()
            throws RemoteException;

    void showInfoWindow()
            throws RemoteException;

    void setDraggable(boolean draggable);

    boolean isFlat();

    boolean isClickable()
            throws RemoteException;

    /**
     * A second boolean query beside isInfoWindowShown. Both are declared, and neither declares
     * RemoteException.
     */
    boolean isInfoWindowVisible();

    void refresh()
            throws RemoteException;

    void setFlat(boolean flat)
            throws RemoteException;

    void setClickableState(boolean clickable)
            throws RemoteException;

    void setPixelPosition(IPoint point);

    boolean isDrawOnTop();
}
