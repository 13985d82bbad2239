/*
 * Holds the camera values as plain fields with getters and setters; nothing here checks ranges or
 * derives one value from another.
 */
package map.model;

import android.graphics.Rect;

/**
 * The camera state of the map: its centre in map units, zoom level, map units per pixel, rotation
 * and tilt in degrees, and the rectangle of map units in view, which hit tests use.
 */
public class MapConfig {
    private double centerX;
    private double centerY;
    private float zoomLevel;
    /**
     * Scale starts at 1 rather than 0, so dividing by it before any setScale call doesn't divide
     * by zero.
     */
    private float scale = 1;
    private float rotation;
    private float tilt;
    /**
     * The Rect is final and returned as is, so callers change this one object in place and every
     * caller sees the same rectangle.
     */
    private final Rect hitTester = new Rect();

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public void setCenter(double centerX, double centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public Rect getHitTester() {
        return hitTester;
    }
}
