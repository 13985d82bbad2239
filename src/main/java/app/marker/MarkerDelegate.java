/*
 * Renders a single textured map marker through OpenGL and answers the marker queries that
 * OverlayBase and InfoWindowDelegate expect. The constructor turns the option position into
 * screenX/screenY and builds a MarkerDrawer only when it has coordinate lists and an icon. draw
 * runs on the rendering thread each frame: it lazily uploads the icon texture, advances any
 * running animation, builds projection, translate and scale matrices, and hands them to the
 * drawer. Setters change position, rotation or size mode and set needsRefresh, which the next draw
 * turns into one mapEngine.refresh. setShape stores an animation, isShown starts it, and
 * updateAnimation inside draw moves the marker until it ends.
 */
package app.marker;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.RemoteException;
import android.view.animation.AnimationUtils;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.base.ae.gmap.GLMapState;
import com.autonavi.base.amap.mapcore.FPoint;

import animation.AnimationBase;
import animation.AnimationGroup;
import animation.AnimationPoint;
import animation.MoveAnimation;
import engine.MapEngine;
import engine.OverlayBase;
import geometry.RenderSurface;
import map.api.InfoWindowDelegate;
import map.model.MarkerGroupOptions;
import map.geometry.MapGeometry;

import java.util.List;

public class MarkerDelegate extends OverlayBase implements InfoWindowDelegate {

    public MapEngine mapEngine;
    public String markerId;
    public String title;
    public String snippet;
    public int screenX;
    public int screenY;
    public LatLng position;
    public BitmapDescriptor iconDescriptor;
    public Bitmap iconBitmap;
    /**
     * GL texture name from createTexture; destroy passes it to the overlay manager for release.
     */
    public int textureId;
    /**
     * Starts true so the first draw uploads the icon bitmap; cleared once the upload succeeds.
     */
    public boolean textureDirty;
    public Object tag;

    public MarkerDrawer drawer;
    public float rotation;
    public AnimationBase animation;
    public float[] modelMatrix;
    /**
     * True whenever no animation is driving the position; isShown clears it and updateAnimation
     * sets it again once the animation ends.
     */
    public boolean animationFinished;

    public boolean visible;
    public OverlayManager overlayManager;
    public GLShaderManager.GLTexture texture;
    /**
     * Zoom level at and above which getZoomScale returns scale / scale; setZIndex replaces it.
     */
    public float zoomThreshold;
    /**
     * Map scale at zoomThreshold. The value -1 means not yet computed, and draw then fetches it
     * lazily.
     */
    public float baseScale;
    /**
     * Target size used by getFixedScale, set through setOffsetY when the offset is positive.
     */
    public float fixedSize;
    public boolean useFixedSize;
    public boolean flat;
    /**
     * Set by setters and consumed by draw, which calls mapEngine.refresh once and clears it.
     */
    public boolean needsRefresh;
    public FPoint screenPoint;
    public float[] rotationMatrix;
    public float[] anchorVector;
    public Rect bounds;
    public int offsetX;
    public int offsetY;
    public float anchorX;
    public float anchorY;
    public float currentScale;
    public float lastScale;

    public MarkerDelegate(OverlayManager holder,
             MarkerGroupOptions options, MapEngine engine) {
        // Defaults are assigned before the null check, so a delegate built with null options or
        // engine still has usable arrays and sentinels. It has no engine or drawer, though: draw
        // does nothing, and calls that touch mapEngine, such as setZIndex, throw.
        textureDirty = true;
        modelMatrix = new float[16];
        animationFinished = true;
        visible = true;
        zoomThreshold = 18;
        baseScale = -1.0f;
        fixedSize = 0.0f;
        useFixedSize = false;
        flat = false;
        needsRefresh = false;
        screenPoint = FPoint.a();
        rotationMatrix = new float[16];
        anchorVector = new float[16];
        bounds = new Rect(0, 0, 0, 0);
        offsetX = 0;
        offsetY = 0;
        anchorX = 0.5f;
        anchorY = 0.5f;
        currentScale = 1.0f;
        lastScale = -1.0f;
        if (options == null || engine == null) {
            return;
        }
        overlayManager = holder;
        mapEngine = engine;
        iconDescriptor = options.getIconDescriptor();
        List<Float> xValues = options.getXValues();
        List<Float> yValues = options.getYValues();
        position = options.getPosition();
        rotation = options.getRotation();
        // A positive offset switches to fixed-size scaling (see setOffsetY).
        setOffsetY(options.getOffset());
        if (position != null) {
            IPoint ip = IPoint.a();
            GLMapState.y(position.c0, position.o, ip);
            screenX = ip.x;
            screenY = ip.y;
        }
        if (xValues != null && xValues.size() > 0 &&
                yValues != null && yValues.size() > 0 &&
                iconDescriptor != null) {
            // Without both coordinate lists and an icon, drawer stays null and draw renders
            // nothing.
            drawer = new MarkerDrawer(yValues, xValues);
            drawer.setRotation(rotation);
        }
        rotationMatrix = new float[16];
        // Replaces the 16-element array assigned above with four elements, the x, y, z, w vector
        // that getBounds passes to Matrix.multiplyMV.
        anchorVector = new float[4];
    }


    /**
     * Must run with a GL context current, which draw provides. A null bitmap leaves iconBitmap
     * unchanged, so the previous bitmap is uploaded again. Minification uses nearest sampling,
     * magnification linear, and both axes clamp to the edge.
     */
    private int createTexture(Bitmap bitmap) {
        if (bitmap != null) {
            iconBitmap = bitmap;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, iconBitmap, 0);
        return textures[0];
    }

    /**
     * Only MoveAnimation is adjusted: its start is set to the marker's current screenX/screenY,
     * and its target pointX/pointY is passed through GLMapState.y, the same call the constructor
     * uses for position, and overwritten with the result.
     */
    private void applyAnimationPosition(AnimationBase base) {
        if (base instanceof MoveAnimation) {
            MoveAnimation move = (MoveAnimation) base;
            move.screenX = screenX;
            move.screenY = screenY;
            IPoint ip = IPoint.a();
            GLMapState.y(move.pointX, move.pointY, ip);
            move.pointX = ip.x;
            move.pointY = ip.y;
            ip.c();
        }
    }

    /**
     * At or above zoomThreshold it records lastScale and returns scale / scale. Below it, it
     * returns the ratio to the threshold scale. For example, scale 4 with baseScale 2 gives a draw
     * scale of 2.0.
     */
    private float getZoomScale() {
        float scale = mapEngine.getMapState().getScale();
        if (mapEngine.getMapState().getZoomLevel() >= zoomThreshold) {
            lastScale = scale;
            return scale / scale;
        }
        return scale / baseScale;
    }

    /**
     * Scales the drawer's native height to fixedSize in map units. For example, fixedSize 48, map
     * scale 2 and draw height 96 give 48 * 2 / 96 = 1.0.
     */
    private float getFixedScale() {
        return fixedSize * mapEngine.getMapState().getScale() /
                drawer.getDrawHeight();
    }

    /**
     * While an animation runs, each frame requests a refresh and samples the animation at the
     * current animation clock. A NaN sample keeps the previous position, and coordinates are
     * truncated to int. Otherwise it marks the animation finished.
     */
    private void updateAnimation() {
        if (!animationFinished &&
                animation != null &&
                !animation.isFinished()) {
            requestMapRefresh();
            AnimationPoint point = new AnimationPoint();
            animation.update(AnimationUtils.currentAnimationTimeMillis(), point);
            if (Double.isNaN(point.x) || Double.isNaN(point.y)) {
                return;
            }
            screenX = (int) point.x;
            screenY = (int) point.y;
        } else {
            animationFinished = true;
        }
    }

    private void requestMapRefresh() {
        if (mapEngine != null) {
            mapEngine.setTrafficEnabled(false);
        }
    }

    @Override
    public FPoint getScreenPoint() {
        return FPoint.b(screenX, screenY);
    }

    @Override
    public int getZIndex() {
        return 0;
    }

    @Override
    public int getOffsetY() {
        return offsetY;
    }

    @Override
    public int getOffsetX() {
        return offsetX;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isAttachedToManager() {
        return overlayManager.contains(this);
    }

    @Override
    public boolean isInfoWindowShown() {
        return false;
    }

    @Override
    public IPoint getOffsetIPoint() {
        return IPoint.b(0, 0);
    }

    @Override
    public void setShape(MapGeometry shape) {
        if (shape == null) {
            return;
        }
        // Only stores the animation; isShown prepares and starts it.
        animation = shape.animation;
    }

    @Override
    public void setAlpha(float rot) {
        // The value is stored as rotation. The drawer receives it relative to the current map
        // rotation, so 90 with the map rotated 30 gives 60.
        rotation = rot;
        if (drawer != null) {
            float mapRot = mapEngine.getMapState().getRotation();
            drawer.setRotation(rotation - mapRot);
        }
        needsRefresh = true;
    }

    @Override
    public BitmapDescriptor getIcon() {
        return iconDescriptor;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    @Override
    public float getAlphaValue() {
        return 0.0f;
    }

    @Override
    public void setFlat(boolean isFlat) {
        flat = isFlat;
        needsRefresh = true;
    }

    public void draw() {
        try {
            if (drawer != null) {
                if (texture == null) {
                    // Fetched once and cached. It is also the object that drawer.draw receives.
                    texture = (GLShaderManager.GLTexture) mapEngine.getRenderComponent(5);
                }
                if (baseScale == -1.0f) {
                    // The threshold is cast to int, so 18.7 looks up the scale for zoom 18.
                    baseScale = mapEngine.getScaleForZoom((int) zoomThreshold);
                }
                if (textureDirty) {
                    // The upload happens here, on the rendering thread, because GL calls need the
                    // current context. If it throws, textureDirty stays true and the next frame
                    // retries.
                    textureId = createTexture(iconDescriptor.b());
                    drawer.setTexture(textureId);
                    textureDirty = false;
                }
                updateAnimation();
                // The position is made relative to the map centre before translation, so the
                // projection times map matrix product applies to centre-relative coordinates.
                screenPoint.x = screenX - (int)mapEngine.getMapState().getCenterX();
                screenPoint.y = screenY - (int)mapEngine.getMapState().getCenterY();
                Matrix.setIdentityM(modelMatrix, 0);
                Matrix.multiplyMM(modelMatrix, 0, mapEngine.getProjectionMatrix(), 0, mapEngine.getMatrixValues(), 0);
                Matrix.translateM(modelMatrix, 0, screenPoint.x, screenPoint.y, 0.0f);
                if (useFixedSize) {
                    currentScale = getFixedScale();
                } else {
                    currentScale = getZoomScale();
                }
                // Uniform scale on all three axes, taken from fixed-size or zoom mode.
                Matrix.scaleM(modelMatrix, 0, currentScale, currentScale, currentScale);
                drawer.draw(texture, modelMatrix);
                if (needsRefresh) {
                    mapEngine.refresh();
                    needsRefresh = false;
                }
            }
        } catch (Exception e) {
            // Any failure in a frame is printed and swallowed, so a broken marker does not stop
            // the render loop.
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) throws RemoteException {
    }
    public void setId(String id) {
        markerId = id;
    }
    @Override
    public void destroy() {
        // Releases the bitmap, the GL texture and the drawer but leaves the fields set, so the
        // delegate should not be drawn afterwards.
        if (iconBitmap != null) {
            GlUtil.recycleBitmap(iconBitmap);
        }
        if (overlayManager != null) {
            overlayManager.releaseTexture(textureId);
        }
        if (drawer != null) {
            drawer.release();
        }
    }

    @Override
    public String getId() {
        return markerId;
    }
    @Override
    public LatLng getFixedPosition() {
        return null;
    }
    /**
     * Despite its name, it starts the stored animation and returns false on every path. Group
     * children each get the marker's start position and the group's time offset. Clearing
     * animationFinished lets updateAnimation in draw begin moving the marker on the next frame.
     */
    @Override
    public boolean isShown() {
        if (animation == null) {
            return false;
        }
        if (animation instanceof AnimationGroup) {
            AnimationGroup group = (AnimationGroup) animation;
            for (AnimationBase child : group.getAnimations()) {
                applyAnimationPosition(child);
                child.setTimeOffset(group.getTimeOffset());
            }
        } else {
            applyAnimationPosition(animation);
        }
        animationFinished = false;
        animation.start();
        return false;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setZIndex(float levelThreshold) {
        zoomThreshold = levelThreshold;
        // Recomputed immediately so that getZoomScale uses the new threshold without waiting for
        // draw.
        baseScale = mapEngine.getScaleForZoom((int) zoomThreshold);
    }

    /**
     * Converts the drawn height back by dividing by the map scale: currentScale 1.0, draw height
     * 96 and scale 2 give 48. A null drawer throws here, and getBounds catches that.
     */
    @Override
    public int getHeight() {
        float scale = mapEngine.getMapState().getScale();
        return (int) (currentScale * drawer.getDrawHeight() / scale);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        float scale = mapEngine.getMapState().getScale();
        return (int) (currentScale * drawer.getDrawWidth() / scale);
    }

    @Override
    public void setSnippetText(String text) {
        snippet = text;
    }

    @Override
    public void setPosition(LatLng position) {
        // A null position leaves the old coordinates but still flags a refresh and calls
        // setTrafficEnabled(false).
        if (position != null) {
            this.position = position;
            IPoint ip = IPoint.a();
            GLMapState.y(position.c0, position.o, ip);
            screenX = ip.x;
            screenY = ip.y;
            ip.c();
        }
        needsRefresh = true;
        mapEngine.setTrafficEnabled(false);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setTitle(String text) {
        title = text;
    }

    /**
     * Projects screenX/screenY with glState.z and rotates each icon corner offset around that
     * anchor point. Vectors pass first through map rotation, then tilt, then the negative marker
     * rotation, because each rotateM post-multiplies. Y is subtracted because screen y grows
     * downward. With no rotation, a 40×60 icon anchored at 0.5/0.5 at (100,200) yields the
     * rectangle 80,170 to 120,230, offsetX 0 and offsetY -30. Any failure returns a new empty
     * Rect.
     */
    @Override
    public Rect getBounds() {
        try {
            GLMapState glState = mapEngine.getGlMapState();
            int width = getWidth();
            int height = getHeight();
            FPoint fp = FPoint.a();
            glState.z(screenX, screenY, fp);
            Matrix.setIdentityM(rotationMatrix, 0);
            Matrix.rotateM(rotationMatrix, 0, -rotation, 0.0f, 0.0f, 1.0f);
            Matrix.rotateM(rotationMatrix, 0, mapEngine.getMapState().getTilt(), 1.0f, 0.0f, 0.0f);
            Matrix.rotateM(rotationMatrix, 0, mapEngine.getMapState().getRotation(), 0.0f, 0.0f, 1.0f);
            // The bounds are the union of the four rotated icon corners around the anchor
            float[] out = new float[4];
            anchorVector[0] = anchorX * -width;
            anchorVector[1] = anchorY * height;
            anchorVector[2] = 0.0f;
            anchorVector[3] = 1.0f;
            Matrix.multiplyMV(out, 0, rotationMatrix, 0, anchorVector, 0);
            bounds.set((int) (fp.x + out[0]), (int) (fp.y - out[1]),
                    (int) (fp.x + out[0]), (int) (fp.y - out[1]));
            anchorVector[0] = width * (1.0f - anchorX);
            anchorVector[1] = height * anchorY;
            anchorVector[2] = 0.0f;
            anchorVector[3] = 1.0f;
            Matrix.multiplyMV(out, 0, rotationMatrix, 0, anchorVector, 0);
            bounds.union((int) (fp.x + out[0]), (int) (fp.y - out[1]));
            anchorVector[0] = width * (1.0f - anchorX);
            anchorVector[1] = -height * (1.0f - anchorY);
            anchorVector[2] = 0.0f;
            anchorVector[3] = 1.0f;
            Matrix.multiplyMV(out, 0, rotationMatrix, 0, anchorVector, 0);
            bounds.union((int) (fp.x + out[0]), (int) (fp.y - out[1]));
            anchorVector[0] = -width * anchorX;
            anchorVector[1] = -height * (1.0f - anchorY);
            anchorVector[2] = 0.0f;
            anchorVector[3] = 1.0f;
            Matrix.multiplyMV(out, 0, rotationMatrix, 0, anchorVector, 0);
            bounds.union((int) (fp.x + out[0]), (int) (fp.y - out[1]));
            // The offsets are side effects of this call and are what getOffsetX and getOffsetY
            // later return.
            offsetX = bounds.centerX() - (int) fp.x;
            offsetY = bounds.top - (int) fp.y;
            fp.c();
            return bounds;
        } catch (Throwable e) {
            Logger.error(e, "MarkerDelegateImp", "getRect");
            e.printStackTrace();
            return new Rect(0, 0, 0, 0);
        }
    }

    @Override
    public void setObject(Object tag) {
        this.tag = tag;
    }

    @Override
    public void setOffsetY(int offset) {
        // For example, 48 selects fixed-size mode with fixedSize 48, while 0 or any negative value
        // selects zoom-based scaling.
        if (offset > 0) {
            fixedSize = offset;
            useFixedSize = true;
        } else {
            fixedSize = 0.0f;
            useFixedSize = false;
        }
    }
    @Override
    public Object getObject() {
        return tag;
    }
    @Override
    public boolean isHit() {
        return mapEngine.getMapState().getHitTester().contains(screenX, screenY);
    }
    @Override
    public boolean remove() {
        if (mapEngine != null) {
            mapEngine.removeMarker(markerId);
        }
        // Returns true whether or not an engine was present to remove the marker by markerId.
        return true;
    }
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void hideWindow() {
        try {
            mapEngine.hideInfoWindow(this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IPoint getSubPosition() {
        return null;
    }

    @Override
    public void setPixelPosition(IPoint p) {
        // Reverse of setPosition: the LatLng is rebuilt from GLMapState.o with pt.y as the first
        // and pt.x as the second constructor argument. A null point changes nothing but still
        // calls setTrafficEnabled(false).
        if (p != null) {
            screenX = p.x;
            screenY = p.y;
            RenderSurface pt = RenderSurface.obtain();
            GLMapState.o(screenX, screenY, pt);
            this.position = new LatLng(pt.y, pt.x, false);
            pt.recycle();
        }
        mapEngine.setTrafficEnabled(false);
    }
}
