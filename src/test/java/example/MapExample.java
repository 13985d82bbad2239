/*
 * Exercises the marker, the particle layer and the storage helpers in one run, sharing a single
 * overlay manager and a 1080 by 1920 engine whose camera is set first. The marker step draws once,
 * then animates over four frames. The particle step renders four frames and reads the projection.
 * The store step writes one value and reads it back from settings, preferences and a file, then
 * computes an MD5 and saves and reads the flags.
 */
package example;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;

import java.time.Duration;
import java.util.Arrays;

import animation.MoveAnimation;
import app.marker.KeyValueStore;
import app.marker.MarkerDelegate;
import app.marker.Md5Utils;
import app.marker.OverlayManager;
import app.marker.ParticleLayerDelegate;
import app.marker.SdkInfo;
import app.marker.SettingsFlags;
import app.marker.StringCodec;
import engine.StandInMapEngine;
import map.geometry.MapGeometry;
import map.model.MarkerGroupOptions;
import particle.EmissionModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The README example, run with: mvn -q test -Dtest=MapExample. It uses the library as a caller
 * would, on the stand-in map engine under Robolectric, and prints what each step returns.
 */
@RunWith(RobolectricTestRunner.class)
public class MapExample {
    private final LatLng beijing = new LatLng(39.9087, 116.3975, false);
    private final OverlayManager overlays = new OverlayManager();
    private final StandInMapEngine map = new StandInMapEngine(overlays, 1080, 1920);

    /**
     * Builds a 16 by 16 bitmap filled with one color and wraps it as an icon descriptor.
     */
    private static BitmapDescriptor solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDescriptor(bitmap);
    }

    @Test
    public void run() throws Exception {
        // The camera goes first because the marker's screen point and hit test are computed from
        // it.
        map.moveCamera(beijing, 15);
        System.out.println("camera: zoom 15, " + map.getScale() + " map units a pixel, in view " + map.getMapState().getHitTester());
        marker();
        particles();
        store();
    }

    private void marker() {
        // The icon box spans 40 by 60, and setOffset(60) is given up front rather than through
        // setOffsetY.
        MarkerDelegate marker = new MarkerDelegate(overlays, new MarkerGroupOptions()
                .setIconDescriptor(solid(Color.RED)).setXValues(Arrays.asList(-20f, 20f))
                .setYValues(Arrays.asList(-30f, 30f)).setPosition(beijing).setOffset(60), map);
        // The id comes from the engine's createId, given the "Marker" name.
        marker.setId(map.createId("Marker"));
        overlays.add(marker);
        marker.draw();
        System.out.println("marker " + marker.getId() + ": texture " + marker.textureId + ", scale " + marker.currentScale
                + ", bounds " + marker.getBounds() + ", hit " + marker.isHit());
        MoveAnimation move = new MoveAnimation(new LatLng(39.9150, 116.4040, false));
        move.setDuration(1000);
        MapGeometry shape = new MapGeometry();
        shape.animation = move;
        marker.setShape(shape);
        // isShown() starts the move. Four 250 ms steps cover its 1000 ms, so the fourth frame
        // prints the target's map point.
        marker.isShown();
        for (int frame = 1; frame <= 4; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            marker.draw();
            System.out.println("  frame " + frame + ": map point " + marker.screenX + ", " + marker.screenY
                    + ", bounds " + marker.getBounds());
        }
        // remove() detaches the marker before destroy() frees its texture and recycles the red
        // bitmap.
        marker.remove();
        System.out.println("removed: attached " + marker.isAttachedToManager() + ", redraws asked " + map.redrawRequests);
        marker.destroy();
    }

    private void particles() throws Exception {
        ParticleLayerDelegate layer = new ParticleLayerDelegate(map);
        layer.setOptions(new ParticleOverlayOptions().setIcon(solid(Color.YELLOW)).x(100).v(5000L).w(true)
                .z(2000L).y(new EmissionModule(30, 1000)).G(8, 16));
        for (int frame = 1; frame <= 4; frame++) {
            layer.render(map);
            System.out.println("particle layer " + layer.getLayerType() + " frame " + frame + ": texture "
                    + layer.textureId + ", particles " + layer.getCurrentParticleNum());
        }
        // Negating the two stored fields prints the full ranges: x from -1 to 1 and y from -aspect
        // to aspect.
        System.out.println("  projection aspect " + layer.mAspectRatio + ", x " + layer.mOrthoLeft + ".." + -layer.mOrthoLeft
                + ", y " + -layer.mOrthoTop + ".." + layer.mOrthoTop);
        layer.destroy();
        // destroy() gave back the layer's retain, so its cache entry is gone.
        System.out.println("  destroyed: cached textures " + map.getTextureCache().textures.size());
    }

    private void store() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyValueStore store = KeyValueStore.getInstance(context);
        store.setKey("example");
        store.store("hello");
        // The sleep gives the store's writes time to land before the three reads.
        Thread.sleep(500);
        // Each read uses the key "example": the system setting, the preference file named
        // prefsName, and a file of that name under the files directory.
        System.out.println("key-value store: settings " + Settings.System.getString(context.getContentResolver(), "example")
                + ", preferences " + context.getSharedPreferences(KeyValueStore.prefsName, 0).getString("example", null)
                + ", file " + new java.io.File(context.getFilesDir(), "example").length() + " bytes");
        System.out.println("md5 of \"hello\": " + StringCodec.toHex(Md5Utils.digest(StringCodec.toBytes("hello"), "MD5")));
        SettingsFlags flags = SettingsFlags.getInstance(new SdkInfo("example"));
        // Saves sckey on and scisf off, then reads both back.
        flags.saveFlags(context, true, false);
        System.out.println("settings flags: sckey " + flags.isSckeyEnabled(context) + ", scisf " + flags.isScisfEnabled(context));
    }
}
