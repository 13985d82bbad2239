/*
 * Declares a polyline Overlay drawn with one texture or a list of textures and one color or a list
 * of colors. It also has width, alpha, smoothness, a UV range, dotted and geodesic flags and a
 * nearest-point lookup, and a whole PolylineOptions can be set and read back. Only the color,
 * width and point accessors and setGeodesic declare RemoteException.
 */
package map.api;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public interface TexturedPolylineDelegate extends Overlay {

    /**
     * setAlpha and setSmoothness take floats and declare no exception.
     */
    void setAlpha(float alpha);

    void setOptions(PolylineOptions options);

    void setColor(int color)
            throws RemoteException;

    boolean isDottedLine();

    void setDottedLine(boolean dottedLine);

    void setSmoothness(float smoothness);

    float getBorderWidth();

    void setPoints(List<LatLng> points)
            throws RemoteException;

    /**
     * setColors takes a list of Integer colors beside the single-int setColor. setTextures takes a
     * list of BitmapDescriptor beside the single setTexture.
     */
    void setColors(List<Integer> colors);

    float getWidth()
            throws RemoteException;

    /**
     * Has no RemoteException, while its setter setGeodesic does, and the two names differ.
     */
    boolean isGeodesicLine();

    List<LatLng> getPointList()
            throws RemoteException;

    void setGeodesic(boolean geodesic)
            throws RemoteException;

    /**
     * Takes a start and an end float as a pair.
     */
    void setUvRange(float start, float end);

    PolylineOptions getOptions();

    void setTexture(BitmapDescriptor texture);

    void setWidth(float width)
            throws RemoteException;

    void setTextures(List<BitmapDescriptor> textures);

    /**
     * Maps one LatLng to another LatLng and declares no RemoteException.
     */
    LatLng getNearestPoint(LatLng point);

    int getColor()
            throws RemoteException;
}
