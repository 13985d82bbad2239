/*
 * Holds a fixed emission rate and period, and the native handle that createNativeInstance makes
 * from them.
 */
package particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * How many particles are emitted every rateTime milliseconds. Its native instance is 0 until
 * created.
 */
public class EmissionModule {
    /**
     * E.g. rate 10 with rateTime 1000 emits ten particles a second.
     */
    public final int rate;
    public final int rateTime;
    public long nativeInstance;

    public EmissionModule(int rate, int rateTime) {
        this.rate = rate;
        this.rateTime = rateTime;
    }

    public long getNativeInstance() {
        return nativeInstance;
    }

    public void createNativeInstance() {
        nativeInstance = AMapNativeParticleSystem.createModule(this);
    }
}
