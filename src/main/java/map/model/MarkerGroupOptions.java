/*
 * Collects a marker's build values through setters that return this, so that they can be chained
 * in one expression.
 */
package map.model;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * What a GL marker is built from: its icon, the icon's corner coordinates around the anchor in map
 * units, its position, rotation in degrees, and a fixed pixel height (0 to scale with the zoom).
 */
public class MarkerGroupOptions {
    /**
     * Object fields stay null and number fields stay 0 until their setter runs, and no setter
     * checks its argument.
     */
    private BitmapDescriptor iconDescriptor;
    /**
     * The lists are kept by reference, not copied, so later changes to them show through the
     * getters.
     */
    private List<Float> xValues;
    private List<Float> yValues;
    private LatLng position;
    /**
     * Rotation is stored as given, with no wrap into 0 to 360, so 370 stays 370.
     */
    private float rotation;
    private int offset;

    public MarkerGroupOptions setIconDescriptor(BitmapDescriptor iconDescriptor) {
        this.iconDescriptor = iconDescriptor;
        // Returning this allows e.g. new MarkerGroupOptions().setRotation(90).setOffset(0).
        return this;
    }

    public BitmapDescriptor getIconDescriptor() {
        return iconDescriptor;
    }

    public MarkerGroupOptions setXValues(List<Float> xValues) {
        this.xValues = xValues;
        return this;
    }

    public List<Float> getXValues() {
        return xValues;
    }

    public MarkerGroupOptions setYValues(List<Float> yValues) {
        this.yValues = yValues;
        return this;
    }

    public List<Float> getYValues() {
        return yValues;
    }

    public MarkerGroupOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerGroupOptions setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public float getRotation() {
        return rotation;
    }

    public MarkerGroupOptions setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public int getOffset() {
        return offset;
    }
}
