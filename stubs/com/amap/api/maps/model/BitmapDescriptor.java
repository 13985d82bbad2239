/*
 * b() returns the wrapped bitmap unchanged.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the outside BitmapDescriptor: it wraps one bitmap, which b() returns.
 */
public class BitmapDescriptor {
    private final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap b() {
        return bitmap;
    }
}
