/*
 * Keeps the timing state that animations share: start() stamps the animation clock, and fraction()
 * turns a later clock reading into progress. It subtracts the time offset and scales by the
 * duration. Subclasses call fraction() from update(), and that call is what sets finished once
 * progress reaches 1.
 */
package animation;

import android.view.animation.AnimationUtils;

/**
 * An animation over a duration, which begins timeOffset milliseconds after start().
 */
public abstract class AnimationBase {
    public long duration;
    public long timeOffset;
    public long startTime;
    public boolean finished;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        finished = false;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Writes the sample at time now into point; before the time offset has passed it writes
     * nothing.
     */
    public abstract void update(long now, AnimationPoint point);

    /**
     * How far the animation is at time now, from 0 to 1 (1 also marks it finished), or -1 while
     * its time offset has not passed.
     */
    protected float fraction(long now) {
        long elapsed = now - startTime - timeOffset;
        if (elapsed < 0) {
            return -1;
        }
        // A zero or negative duration jumps straight to 1; e.g. duration 200 with 50 ms elapsed
        // gives 0.25.
        float fraction = duration > 0 ? Math.min(1f, (float) elapsed / duration) : 1f;
        finished = fraction >= 1f;
        return fraction;
    }
}
