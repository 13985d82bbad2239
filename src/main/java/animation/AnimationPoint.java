/*
 * Carries one x, y sample, filled in by an animation's update.
 */
package animation;

/**
 * One sample of an animation. Both values stay NaN until an animation writes them.
 */
public class AnimationPoint {
    public double x = Double.NaN;
    public double y = Double.NaN;
}
