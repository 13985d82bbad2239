/*
 * Declares an Overlay that converts a LatLng into a PixelPoint and stores BitmapOverlayOptions
 * through a matching setter and getter.
 */
package map.api;

import com.amap.api.maps.model.LatLng;

import map.model.BitmapOverlayOptions;
import map.model.PixelPoint;

public interface ArrowDelegate extends Overlay {

    PixelPoint toPixelPoint(LatLng latLng);

    void setBitmapOptions(BitmapOverlayOptions bitmapOverlayOptions);

    BitmapOverlayOptions getOptions();
}
