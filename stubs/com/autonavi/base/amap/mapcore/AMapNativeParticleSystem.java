package com.autonavi.base.amap.mapcore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import particle.EmissionModule;

/**
 * Stand-in for the native particle renderer. It draws nothing: per system handle it records each
 * value that is set, and every nativeRender emits the emission module's rate of particles, up to
 * the maximum, which getCurrentParticleNum then reports. Modules get their handles from
 * createModule. A call on a system that was destroyed throws, where native code would use freed
 * memory.
 */
public class AMapNativeParticleSystem {
    private static final AtomicLong lastHandle = new AtomicLong();
    private static final Map<Long, Object> modules = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Object>> systems = new ConcurrentHashMap<>();

    public static long nativeCreate() {
        long handle = lastHandle.incrementAndGet();
        systems.put(handle, new ConcurrentHashMap<>());
        return handle;
    }

    public static long createModule(Object module) {
        long handle = lastHandle.incrementAndGet();
        modules.put(handle, module);
        return handle;
    }

    /** What was last set under name on the system, or null (also once it is destroyed). */
    public static Object get(long handle, String name) {
        Map<String, Object> values = systems.get(handle);
        return values == null ? null : values.get(name);
    }

    private static Map<String, Object> system(long handle) {
        Map<String, Object> values = systems.get(handle);
        if (values == null) {
            throw new IllegalStateException("particle system " + handle + " does not exist");
        }
        return values;
    }

    private static void set(long handle, String name, Object value) {
        system(handle).put(name, value);
    }

    public static void nativeSetGLShaderManager(long handle, long shaderManager) {
        set(handle, "shaderManager", shaderManager);
    }

    public static void nativeSetTextureId(long handle, int textureId) {
        set(handle, "textureId", textureId);
    }

    public static void setPreWram(long handle, boolean preWarm) {
        set(handle, "preWarm", preWarm);
    }

    public static void setMaxParticles(long handle, int maxParticles) {
        set(handle, "maxParticles", maxParticles);
    }

    public static void setDuration(long handle, long duration) {
        set(handle, "duration", duration);
    }

    public static void setLoop(long handle, boolean loop) {
        set(handle, "loop", loop);
    }

    public static void setParticleLifeTime(long handle, long lifeTime) {
        set(handle, "lifeTime", lifeTime);
    }

    public static void setParticleEmission(long handle, long module) {
        set(handle, "emission", module);
    }

    public static void setParticleShapeModule(long handle, long module) {
        set(handle, "shape", module);
    }

    public static void setParticleStartSpeed(long handle, long module) {
        set(handle, "speed", module);
    }

    public static void setStartColor(long handle, long module) {
        set(handle, "color", module);
    }

    public static void setParticleOverLifeModule(long handle, long module) {
        set(handle, "overLife", module);
    }

    public static void setStartParticleSize(long handle, int startSize, int endSize) {
        set(handle, "startSize", startSize);
        set(handle, "endSize", endSize);
    }

    public static void nativeRender(long handle, float[] mvp, long mapState, int offsetX, int offsetY,
                                    float scale, int width, int height) {
        Object emission = get(handle, "emission");
        int rate = emission == null ? 0 : ((EmissionModule) modules.get(emission)).rate;
        Object max = get(handle, "maxParticles");
        set(handle, "count", Math.min(max == null ? 0 : (Integer) max, getCurrentParticleNum(handle) + rate));
    }

    public static int getCurrentParticleNum(long handle) {
        Object count = system(handle).get("count");
        return count == null ? 0 : (Integer) count;
    }

    public static void nativeDestroy(long handle) {
        system(handle);
        systems.remove(handle);
    }
}
