package com.autonavi.base.amap.mapcore;

/**
 * Stand-in for the outside float point: a() obtains one, b(x, y) obtains one set to x and y, c()
 * gives it back (nothing is pooled, so that is a no-op).
 */
public class FPoint {
    public float x;
    public float y;

    public static FPoint a() {
        return new FPoint();
    }

    public static FPoint b(float x, float y) {
        FPoint point = new FPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    public void c() {
    }
}
