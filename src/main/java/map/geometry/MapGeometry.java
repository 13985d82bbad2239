/*
 * Carries one public animation field and an empty nested ShapeStyle class.
 */
package map.geometry;

import animation.AnimationBase;

/**
 * A shape on the map, with the animation that a marker plays when it is given the shape.
 */
public class MapGeometry {
    public AnimationBase animation;

    public static class ShapeStyle {
    }
}
