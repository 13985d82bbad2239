/*
 * Each call to a() overwrites the stored handle.
 */
package com.amap.api.maps.model.particle;

import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

/**
 * Stand-in for the outside over-life module of a particle system: a() creates its native instance,
 * b() is that instance's handle (0 until created).
 */
public class ParticleOverLifeModule {
    private long nativeInstance;

    public void a() {
        nativeInstance = AMapNativeParticleSystem.createModule(this);
    }

    public long b() {
        return nativeInstance;
    }
}
