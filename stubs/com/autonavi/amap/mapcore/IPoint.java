/*
 * Every a() and b() call allocates a new point, and c() frees nothing.
 */
package com.autonavi.amap.mapcore;

/**
 * Stand-in for the outside integer map point: a() obtains one, b(x, y) obtains one set to x and y,
 * c() gives it back (nothing is pooled, so that is a no-op).
 */
public class IPoint {
    public int x;
    public int y;

    public static IPoint a() {
        return new IPoint();
    }

    public static IPoint b(int x, int y) {
        IPoint point = new IPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    public void c() {
    }
}
