/*
 * Declares an info window that does not extend Overlay. It holds a title, a snippet, a LatLng or
 * pixel position, an alpha, a z-index, an attached object and a MapGeometry shape, and it can be
 * shown, hidden, removed or destroyed. No member declares RemoteException.
 */
package map.api;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

import map.geometry.MapGeometry;

public interface InfoWindowDelegate {

    void setShape(MapGeometry shape);

    void setAlpha(float alpha);

    float getAlphaValue();

    void destroy();

    String getId();

    boolean isShown();

    void setZIndex(float zIndex);

    void setSnippetText(String snippet);

    void setPosition(LatLng position);

    void setTitle(String title);

    void setObject(Object object);

    void setOffsetY(int offsetY);

    Object getObject();

    void hideWindow();

    /**
     * Takes the IPoint pixel type, while setPosition takes a LatLng, so the window can be placed
     * in either coordinate form.
     */
    void setPixelPosition(IPoint point);

    String getSnippet();

    LatLng getPosition();

    String getTitle();

    boolean isVisible();

    /**
     * Returns a boolean, while destroy and hideWindow return nothing.
     */
    boolean remove();

    void setVisible(boolean visible);
}
