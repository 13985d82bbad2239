/*
 * Robolectric tests that drive one MarkerDelegate through StandInMapEngine on a 1080 by 1920
 * screen, with the camera on a fixed point at zoom 15. Each test calls draw() so the marker works
 * out its screen point, texture and scale, then reads those fields directly. Animations start with
 * isShown() and move only as advance() idles the main looper, so a draw() after advance() sees the
 * interpolated point.
 */
package app.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;

import java.time.Duration;
import java.util.Arrays;

import animation.AnimationGroup;
import animation.MoveAnimation;
import engine.StandInMapEngine;
import map.geometry.MapGeometry;
import map.model.MarkerGroupOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkerDelegateTest {
    private final LatLng center = new LatLng(39.9, 116.4, false);
    private final OverlayManager manager = new OverlayManager();
    /**
     * The engine shares the manager the marker joins. The camera center projects to the screen
     * middle, 540 by 960, as the bounds test shows.
     */
    private final StandInMapEngine engine = new StandInMapEngine(manager, 1080, 1920);
    private Bitmap icon;
    private MarkerDelegate marker;

    @Before
    public void setUp() {
        engine.moveCamera(center, 15);
        icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        marker = new MarkerDelegate(manager, options(), engine);
        marker.setId("m1");
        manager.add(marker);
    }

    private MarkerGroupOptions options() {
        // The x values span 40 and the y values span 60. getWidth() and getHeight() report these
        // sizes once an offset is set.
        return new MarkerGroupOptions().setIconDescriptor(new BitmapDescriptor(icon))
                .setXValues(Arrays.asList(-20f, 20f)).setYValues(Arrays.asList(-30f, 30f)).setPosition(center);
    }

    private void advance(long millis) {
        // Idling the main looper moves Robolectric's clock forward by millis and runs whatever was
        // posted for that span. The animation checks depend on this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void markerDrawsPlacesMovesAndLeavesTheMap() {
        marker.draw();
        int texture = marker.textureId;
        // The first draw creates a texture and hands the same id to the drawer. At zoom 15 the
        // scale is 8.
        assertNotEquals(0, texture);
        assertEquals(texture, marker.drawer.textureId);
        assertEquals(8f, marker.currentScale, 0f);
        assertTrue(marker.isHit());

        // Moving the marker and drawing twice adds exactly two redraw requests. The first texture
        // is kept rather than replaced.
        int redraws = engine.redrawRequests;
        LatLng elsewhere = new LatLng(39.91, 116.41, false);
        marker.setPosition(elsewhere);
        marker.draw();
        marker.draw();
        assertEquals(texture, marker.textureId);
        assertEquals(redraws + 2, engine.redrawRequests);
        assertSame(elsewhere, marker.getPosition());

        // The pixel point sits 1000 to the right of and 1000 above the current one. Projecting the
        // stored LatLng back with GLMapState.y, longitude first, must land on it exactly.
        IPoint pixel = IPoint.b(marker.screenX + 1000, marker.screenY - 1000);
        marker.setPixelPosition(pixel);
        IPoint back = IPoint.a();
        GLMapState.y(marker.getPosition().c0, marker.getPosition().o, back);
        assertEquals(pixel.x, back.x);
        assertEquals(pixel.y, back.y);

        marker.setTitle("title");
        marker.setSnippetText("snippet");
        assertEquals("title", marker.getTitle());
        assertEquals("snippet", marker.getSnippet());

        MoveAnimation move = new MoveAnimation(center);
        move.setDuration(1000);
        MapGeometry shape = new MapGeometry();
        shape.animation = move;
        marker.setShape(shape);
        // The move runs linearly from the pixel-moved point toward center. At 500 of 1000 ms,
        // screenX is within 2 pixels of the midpoint; at 1100 ms it sits on the target.
        int startX = marker.screenX;
        marker.isShown();
        advance(500);
        marker.draw();
        IPoint target = IPoint.a();
        GLMapState.y(center.c0, center.o, target);
        assertEquals((startX + target.x) / 2.0, marker.screenX, 2);
        advance(600);
        marker.draw();
        assertEquals(target.x, marker.screenX);
        assertEquals(target.y, marker.screenY);

        // hideWindow goes to the engine. After remove() the marker is detached, and destroy() both
        // recycles the icon and resets the drawer's texture to 0.
        marker.hideWindow();
        assertSame(marker, engine.hiddenInfoWindow);
        assertTrue(marker.remove());
        assertFalse(marker.isAttachedToManager());
        marker.destroy();
        assertTrue(icon.isRecycled());
        assertEquals(0, marker.drawer.textureId);
    }

    @Test
    public void zoomScaleBelowTheThresholdAndFixedSizeScale() {
        marker.draw();
        // At zoom 15 the scale is 32 / 4 = 8. At zoom 19, currentScale reads 1 while lastScale
        // reads 2.
        assertEquals(32f / 4f, marker.currentScale, 0f);
        engine.moveCamera(center, 19);
        marker.draw();
        assertEquals(1f, marker.currentScale, 0f);
        assertEquals(2f, marker.lastScale, 0f);

        // With offsetY 60, equal to the 60-unit icon height, the scale becomes 2 * 60 / 60 = 2.
        // Setting the offset back to 0 returns the scale to the zoom-based 1.
        marker.setOffsetY(60);
        marker.draw();
        assertEquals(2f * 60 / 60, marker.currentScale, 0f);
        assertEquals(60, marker.getHeight());
        assertEquals(40, marker.getWidth());
        marker.setOffsetY(0);
        marker.draw();
        assertEquals(1f, marker.currentScale, 0f);
    }

    @Test
    public void boundsAreTheRotatedCornersAroundTheScreenPoint() {
        // The 40 by 60 box centered on 540, 960 gives left 520, right 560, top 930 and bottom 990.
        // getOffsetY() is minus half the height.
        marker.setOffsetY(60);
        marker.draw();
        Rect bounds = marker.getBounds();
        assertEquals(new Rect(520, 930, 560, 990), bounds);
        assertEquals(0, marker.getOffsetX());
        assertEquals(-30, marker.getOffsetY());

        // setAlpha(90) turns the corners a quarter turn, so width and height swap to 60 and 40
        // around the same center.
        marker.setAlpha(90);
        bounds = marker.getBounds();
        assertEquals(60, bounds.width(), 1);
        assertEquals(40, bounds.height(), 1);
        assertEquals(540, bounds.centerX(), 1);
        assertEquals(960, bounds.centerY(), 1);
    }

    @Test
    public void hitOnlyInsideTheVisibleMap() {
        assertTrue(marker.isHit());
        // A point at 10, 10 lies far outside the view around the camera, so the hit test fails.
        marker.setPosition(new LatLng(10, 10, false));
        assertFalse(marker.isHit());
    }

    /** A group's children start after its offset; until then they give NaN, which leaves the point. */
    @Test
    public void groupChildrenStartWithTheGroupOffset() {
        // The move runs from 500 to 1500 ms. At 400 ms the point is unchanged; at 1600 ms it rests
        // on the target and the group is finished.
        int startX = marker.screenX;
        int startY = marker.screenY;
        LatLng target = new LatLng(39.95, 116.45, false);
        MoveAnimation move = new MoveAnimation(target);
        move.setDuration(1000);
        AnimationGroup group = new AnimationGroup();
        group.addAnimation(move);
        group.setTimeOffset(500);
        MapGeometry shape = new MapGeometry();
        shape.animation = group;
        marker.setShape(shape);
        marker.isShown();
        assertEquals(500, move.getTimeOffset());

        advance(400);
        marker.draw();
        assertEquals(startX, marker.screenX);
        assertEquals(startY, marker.screenY);
        advance(1200);
        marker.draw();
        IPoint end = IPoint.a();
        GLMapState.y(target.c0, target.o, end);
        assertEquals(end.x, marker.screenX);
        assertEquals(end.y, marker.screenY);
        assertTrue(group.isFinished());
    }
}
