/*
 * Declares a tile holder: a list of ItemOverlay tiles that can be replaced or added to, looked up
 * by IPoint, offset, faded and shown. getTileUrl is the only member that declares RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.IPoint;

import java.util.List;

import map.model.ItemOverlay;

public interface TileProviderDelegate {

    String getTileUrl() throws RemoteException;

    /**
     * setVisibleFlag and setVisible both take a boolean and are declared as separate members.
     */
    void setVisibleFlag(boolean visible);

    void setTiles(List<ItemOverlay> tiles);

    void addTile(ItemOverlay tile);

    /**
     * Looks up a tile by the IPoint pixel type and returns an ItemOverlay.
     */
    ItemOverlay getTileAt(IPoint point);

    void setTileOffset(float x, float y);

    void setFading(boolean fading);

    void setVisible(boolean visible);
}
