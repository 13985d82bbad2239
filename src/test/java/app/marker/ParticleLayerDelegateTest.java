/*
 * Robolectric tests of ParticleLayerDelegate on StandInMapEngine, reading back through
 * AMapNativeParticleSystem.get the values the layer pushes under its native handle. setOptions and
 * the single setters only mark the options dirty. The first render() creates the handle, replays
 * the options, loads the icon through the engine's texture cache, sets the projection and emits
 * particles. destroy() gives back the cache retain, recycles the bitmap and clears the native
 * values.
 */
package app.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.particle.ParticleOverLifeModule;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.autonavi.base.amap.mapcore.AMapNativeParticleSystem;

import engine.StandInMapEngine;
import particle.ColorModule;
import particle.EmissionModule;
import particle.ShapeModule;
import particle.SpeedModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleLayerDelegateTest {
    private final StandInMapEngine engine = new StandInMapEngine(new OverlayManager(), 1080, 1920);
    private final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    private final BitmapDescriptor descriptor = new BitmapDescriptor(bitmap);

    /**
     * Returns null when the handle's values are gone or the name was never set.
     */
    private Object nativeValue(ParticleLayerDelegate layer, String name) {
        return AMapNativeParticleSystem.get(layer.nativeHandle, name);
    }

    @Test
    public void layerReplaysItsOptionsRendersParticlesAndCleansUp() throws Exception {
        EmissionModule emission = new EmissionModule(40, 1000);
        ShapeModule shape = new ShapeModule(10, 10);
        SpeedModule speed = new SpeedModule(1, 2, 0);
        ColorModule color = new ColorModule(1, 0, 0, 1);
        ParticleOverLifeModule overLife = new ParticleOverLifeModule();
        ParticleLayerDelegate layer = new ParticleLayerDelegate(engine);
        // Per the stub options this asks for at most 100 particles, a 5000 ms duration, looping
        // and a 2000 ms life. It also passes the four modules, sizes 8 to 16, alpha 0.5 and
        // hidden.
        layer.setOptions(new ParticleOverlayOptions().setIcon(descriptor).x(100).v(5000L).w(true).z(2000L)
                .y(emission).D(shape).F(speed).E(color).B(overLife).G(8, 16).I(0.5f).H(false));
        assertEquals("Particle1", layer.getLayerType());
        assertEquals(0.5f, layer.getAlpha(), 0f);
        // Alpha and visibility can be read straight from the options, before any render.
        assertFalse(layer.isVisible());

        layer.render(engine);
        assertEquals(100, nativeValue(layer, "maxParticles"));
        assertEquals(5000L, nativeValue(layer, "duration"));
        assertEquals(true, nativeValue(layer, "loop"));
        // preWarm reads true even though the options never set it.
        assertEquals(true, nativeValue(layer, "preWarm"));
        assertEquals(2000L, nativeValue(layer, "lifeTime"));
        assertEquals(emission.getNativeInstance(), nativeValue(layer, "emission"));
        assertEquals(shape.getNativeInstance(), nativeValue(layer, "shape"));
        assertEquals(speed.getNativeInstance(), nativeValue(layer, "speed"));
        assertEquals(color.getNativeInstance(), nativeValue(layer, "color"));
        assertEquals(overLife.b(), nativeValue(layer, "overLife"));
        // The over-life module's handle is nonzero only after render, because the stub gives 0
        // until its a() runs.
        assertNotEquals(0L, overLife.b());
        assertEquals(8, nativeValue(layer, "startSize"));
        assertEquals(16, nativeValue(layer, "endSize"));
        assertEquals(engine.getShaderManager().getNativeInstance(), nativeValue(layer, "shaderManager"));

        assertNotEquals(0, layer.textureId);
        assertEquals(layer.textureId, nativeValue(layer, "textureId"));
        assertFalse(engine.lowFrameRate);
        // The aspect is 1920 / 1080, about 1.7778. x spans -1 to 1 and y spans -aspect to aspect.
        assertEquals(1920f / 1080f, layer.mAspectRatio, 1e-4f);
        assertEquals(-1f, layer.mOrthoLeft, 0f);
        assertEquals(1920f / 1080f, layer.mOrthoTop, 1e-4f);
        // Each render emits 40: first 40, then 80, then 120, which is held to the maximum of 100.
        assertEquals(40, layer.getCurrentParticleNum());
        layer.render(engine);
        layer.render(engine);
        assertEquals(100, layer.getCurrentParticleNum());

        // After the first render, a setter writes through to the native side at once.
        layer.setLoop(false);
        assertEquals(false, nativeValue(layer, "loop"));

        BitmapTexture texture = engine.getCachedTexture(descriptor);
        long handle = layer.nativeHandle;
        layer.destroy();
        // The texture is freed and dropped from the cache, the bitmap is recycled and the native
        // values are gone. Later setters and a second destroy() do not throw, and the count stays
        // 0.
        assertEquals(0, texture.getTextureId());
        assertNull(engine.getCachedTexture(descriptor));
        assertTrue(bitmap.isRecycled());
        assertNull(AMapNativeParticleSystem.get(handle, "maxParticles"));
        layer.setMaxParticles(5);
        assertEquals(0, layer.getCurrentParticleNum());
        layer.destroy();
    }

    @Test
    public void optionsStayDirtyUntilTheFirstRenderAndTheTextureUntilItsDescriptor() throws Exception {
        ParticleLayerDelegate layer = new ParticleLayerDelegate(engine);
        layer.setMaxParticles(7);
        layer.setEmission(new EmissionModule(3, 100));
        // Before any render there is no handle, only the dirty flag.
        assertTrue(layer.optionsDirty);
        assertEquals(0L, layer.nativeHandle);
        layer.render(engine);
        assertFalse(layer.optionsDirty);
        assertEquals(7, nativeValue(layer, "maxParticles"));
        // With no descriptor nothing is drawn, so emission 3 gives 0 particles. Once a descriptor
        // is set, the next render gives 3.
        assertEquals(0, layer.getCurrentParticleNum());
        layer.setTextureDescriptor(descriptor);
        layer.render(engine);
        assertEquals(3, layer.getCurrentParticleNum());
    }

    /** Layers with one descriptor share one GL texture, loaded once, with a retain each. */
    @Test
    public void textureIsLoadedOncePerDescriptorAndSharedThroughTheCache() throws Exception {
        ParticleLayerDelegate first = new ParticleLayerDelegate(engine);
        ParticleLayerDelegate second = new ParticleLayerDelegate(engine);
        first.setTextureDescriptor(descriptor);
        second.setTextureDescriptor(descriptor);
        first.render(engine);
        second.render(engine);
        first.render(engine);
        BitmapTexture texture = engine.getCachedTexture(descriptor);
        assertEquals(first.textureId, second.textureId);
        // Three renders by two layers leave one retain per layer, not one per render.
        assertEquals(2, texture.retainCount);
        assertSame(texture, first.textures.get(0));

        // Setting the same descriptor again keeps the loaded texture instead of reloading it.
        first.setTextureDescriptor(descriptor);
        assertTrue(first.textureLoaded);

        first.destroy();
        // The GL texture is freed only when the last layer's retain goes.
        assertEquals(1, texture.retainCount);
        assertNotEquals(0, texture.getTextureId());
        second.destroy();
        assertEquals(0, texture.retainCount);
        assertEquals(0, texture.getTextureId());
    }

    @Test
    public void noLoadableBitmapSkipsDrawing() throws Exception {
        ParticleLayerDelegate layer = new ParticleLayerDelegate(engine);
        // The bitmap field belongs to each test instance, so recycling it here affects no other
        // test. With nothing loadable, the layer draws nothing, caches nothing and sets
        // lowFrameRate.
        bitmap.recycle();
        layer.setTextureDescriptor(descriptor);
        layer.setMaxParticles(10);
        layer.setEmission(new EmissionModule(5, 100));
        layer.render(engine);
        assertEquals(0, layer.textureId);
        assertNull(nativeValue(layer, "textureId"));
        assertEquals(0, layer.getCurrentParticleNum());
        assertNull(engine.getCachedTexture(descriptor));
        assertTrue(engine.lowFrameRate);
    }
}
