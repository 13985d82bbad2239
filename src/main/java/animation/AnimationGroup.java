/*
 * Combines child animations into one: start() stamps the group's own clock and then each child's,
 * and update() lets every child write into the same point. isFinished() asks the children rather
 * than reading the group's own finished flag.
 */
package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its animations together: it starts them all and is finished when all of them are.
 */
public class AnimationGroup extends AnimationBase {
    public final List<AnimationBase> animations = new ArrayList<>();

    public void addAnimation(AnimationBase animation) {
        animations.add(animation);
    }

    public List<AnimationBase> getAnimations() {
        return animations;
    }

    @Override
    public void start() {
        super.start();
        for (AnimationBase animation : animations) {
            animation.start();
        }
    }

    @Override
    public boolean isFinished() {
        // An empty group counts as finished at once, since the loop finds no unfinished child.
        for (AnimationBase animation : animations) {
            if (!animation.isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each animation writes its sample in turn, so a later one's values win.
     */
    @Override
    public void update(long now, AnimationPoint point) {
        for (AnimationBase animation : animations) {
            animation.update(now, point);
        }
    }
}
