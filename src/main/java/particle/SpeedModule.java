/*
 * Holds a fixed start velocity and the native handle that createNativeInstance makes from it.
 */
package particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * The start speed of each particle, in pixels a second along x, y and z. Its native instance is 0
 * until created.
 */
public class SpeedModule {
    /**
     * E.g. x 0, y -50, z 0 starts every particle at 50 pixels a second along negative y.
     */
    public final float x;
    public final float y;
    public final float z;
    public long nativeInstance;

    public SpeedModule(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public long getNativeInstance() {
        return nativeInstance;
    }

    public void createNativeInstance() {
        nativeInstance = AMapNativeParticleSystem.createModule(this);
    }
}
