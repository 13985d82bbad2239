package com.autonavi.base.ae.gmap;

import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.amap.mapcore.FPoint;

import geometry.RenderSurface;

/**
 * Stand-in for the outside map state of the native engine. The static calls convert between
 * longitude/latitude and map points (Web Mercator on a world of 256 * 2^20 map units, y growing
 * southward); z turns a map point into a screen pixel from the camera that the engine sets.
 */
public class GLMapState {
    public static final double WORLD_SIZE = 256.0 * (1 << 20);

    public double centerX;
    public double centerY;
    public float scale = 1;
    public int width;
    public int height;

    public static void y(double longitude, double latitude, IPoint out) {
        double sinLat = Math.sin(Math.toRadians(latitude));
        out.x = (int) Math.round((longitude + 180) / 360 * WORLD_SIZE);
        out.y = (int) Math.round((0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * WORLD_SIZE);
    }

    public static void o(int x, int y, RenderSurface out) {
        out.x = x / WORLD_SIZE * 360 - 180;
        out.y = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / WORLD_SIZE))));
    }

    public void set(double centerX, double centerY, float scale, int width, int height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    public void z(int x, int y, FPoint out) {
        out.x = (float) (width / 2.0 + (x - centerX) / scale);
        out.y = (float) (height / 2.0 + (y - centerY) / scale);
    }
}
