/*
 * Holds a fixed width and height, and the native handle that createNativeInstance obtains from
 * AMapNativeParticleSystem for them.
 */
package particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * The rectangle that particles start in, in pixels around the emitter. Its native instance is 0
 * until created.
 */
public class ShapeModule {
    /**
     * E.g. width 100 and height 50 let particles start anywhere in a 100 by 50 pixel box.
     */
    public final float width;
    public final float height;
    public long nativeInstance;

    public ShapeModule(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public long getNativeInstance() {
        return nativeInstance;
    }

    public void createNativeInstance() {
        nativeInstance = AMapNativeParticleSystem.createModule(this);
    }
}
