/*
 * Keeps four colour components and, once createNativeInstance has run, the handle that
 * AMapNativeParticleSystem.createModule returns for this module.
 */
package particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * The start colour of each particle, as red, green, blue and alpha from 0 to 1. Its native
 * instance is 0 until created.
 */
public class ColorModule {
    /**
     * The components are final, so a different colour needs a new module and a new native
     * instance.
     */
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;
    public long nativeInstance;

    public ColorModule(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public long getNativeInstance() {
        return nativeInstance;
    }

    public void createNativeInstance() {
        nativeInstance = AMapNativeParticleSystem.createModule(this);
    }
}
