/*
 * Declares an arc overlay on top of Overlay, holding an int color and a float width. Every
 * accessor here throws the checked RemoteException.
 */
package map.api;

import android.os.RemoteException;

public interface ArcDelegate extends Overlay {

    void setColor(int color)
            throws RemoteException;

    void setWidth(float width)
            throws RemoteException;

    int getColor()
            throws RemoteException;

    float getWidth()
            throws RemoteException;
}
