/*
 * The checked flag is ignored, so both values are stored without clamping.
 */
package com.amap.api.maps.model;

/**
 * Stand-in for the outside LatLng value: o is the latitude and c0 the longitude, in degrees.
 */
public class LatLng {
    public final double o;
    public final double c0;

    public LatLng(double latitude, double longitude, boolean checked) {
        this.o = latitude;
        this.c0 = longitude;
    }
}
