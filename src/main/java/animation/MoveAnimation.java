/*
 * Interpolates linearly between the start point and the target point, using the base class's
 * fraction for progress.
 */
package animation;

import com.amap.api.maps.model.LatLng;

/**
 * Moves a marker in a straight line from its start point (screenX, screenY) to the target point
 * (pointX, pointY). The target starts as the LatLng's longitude and latitude, and the marker
 * converts it to a map point when the animation starts.
 */
public class MoveAnimation extends AnimationBase {
    public double pointX;
    public double pointY;
    public double screenX;
    public double screenY;

    public MoveAnimation(LatLng target) {
        pointX = target.c0;
        pointY = target.o;
    }

    @Override
    public void update(long now, AnimationPoint point) {
        float fraction = fraction(now);
        // A negative fraction means the time offset hasn't passed, so point keeps its old values;
        // e.g. fraction 0.5 going from screenX 0 to pointX 10 writes x 5.
        if (fraction >= 0) {
            point.x = screenX + (pointX - screenX) * fraction;
            point.y = screenY + (pointY - screenY) * fraction;
        }
    }
}
