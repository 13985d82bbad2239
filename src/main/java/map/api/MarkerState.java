/*
 * Declares a marker's state holder: MarkerOptions plus separate setters for position, title,
 * snippet, rotation, alpha, draw order and the draggable, flat, touchable and info-window flags.
 * No member declares RemoteException, and isDraggableState and isFlatState carry a State suffix.
 */
package map.api;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public interface MarkerState {

    void setDraggable(boolean draggable);

    void setInfoWindowEnabled(boolean enabled);

    float getRotation();

    void setDrawOrder(int order);

    void setAlpha(float alpha);

    void setFlat(boolean flat);

    void setTouchable(boolean touchable);

    int getDrawOrder();

    boolean isDraggableState();

    boolean isFlatState();

    void setOptions(MarkerOptions options);

    boolean isInfoWindowShown();

    void setTitle(String title);

    void setSnippet(String snippet);

    MarkerOptions getOptions();

    void setRotation(float rotation);

    void setPosition(LatLng position);
}
