/*
 * Declares a container of MapGeometry objects that can be added, updated, restyled with a
 * ShapeStyle or removed. It also has scale, render order, touch and destroy controls, and no
 * member declares RemoteException.
 */
package map.api;

import map.geometry.MapGeometry;

public interface ModelDelegate {

    void addGeometry(MapGeometry geometry);

    void setTouchable(boolean enabled);

    void removeGeometry(MapGeometry geometry);

    void destroy();

    void setScale(float originX, float originY);

    void setRenderOrder(int order);

    void setGeometryStyle(MapGeometry geometry, MapGeometry.ShapeStyle style);

    void updateGeometry(MapGeometry geometry);
}
