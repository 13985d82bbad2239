/*
 * Hands out a new point object on each obtain(), so a caller may keep using it after recycle().
 */
package geometry;

/**
 * A point in degrees: x is the longitude, y the latitude. obtain() gives one and recycle() gives it
 * back; nothing is pooled, so recycle does nothing.
 */
public class RenderSurface {
    public double x;
    public double y;

    public static RenderSurface obtain() {
        return new RenderSurface();
    }

    public void recycle() {
    }
}
