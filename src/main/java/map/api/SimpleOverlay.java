/*
 * Declares an overlay contract shaped like Overlay, but no member throws RemoteException, and it
 * uses its own names equalsOverlay and getHashId.
 */
package map.api;

public interface SimpleOverlay {

    String getId();

    void setClickable(boolean clickable);

    void destroy();

    void setZIndex(float zIndex);

    boolean equalsOverlay(SimpleOverlay other);

    boolean isVisible();

    float getZIndex();

    void remove();

    void setVisible(boolean visible);

    int getHashId();
}
