/*
 * Builds a quad from the bounding box of the given corner coordinates and keeps its vertices and
 * texture coordinates in direct buffers. It draws the quad with the GLTexture program, rotated
 * about the anchor by the stored angle. draw yields nothing until setTexture gives a nonzero name,
 * and again after release.
 */
package app.marker;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Draws a marker icon as one textured quad. The icon's corners lie at the extremes of the given
 * coordinates, in map units around its anchor, with y growing downward like the bitmap's rows.
 */
public class MarkerDrawer {
    public final float left, right, top, bottom;
    public FloatBuffer vertices;
    public FloatBuffer textureCoords;
    public float rotation;
    public int textureId;

    /**
     * Note the order: y values come first. Only the extremes count, so xValues {-10, 10, 0} give
     * left -10 and right 10; empty lists make Collections.min throw.
     */
    public MarkerDrawer(List<Float> yValues, List<Float> xValues) {
        left = Collections.min(xValues);
        right = Collections.max(xValues);
        top = Collections.min(yValues);
        bottom = Collections.max(yValues);
        // Corners run top-left, top-right, bottom-right, bottom-left, three floats each with z 0,
        // matching the texture corners below so that the bitmap's first pixel sits at left, top.
        vertices = buffer(new float[] {left, top, 0, right, top, 0, right, bottom, 0, left, bottom, 0});
        textureCoords = buffer(new float[] {0, 0, 1, 0, 1, 1, 0, 1});
    }

    private static FloatBuffer buffer(float[] values) {
        // glVertexAttribPointer reads direct memory in native byte order; each float takes 4
        // bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public float getDrawWidth() {
        return right - left;
    }

    public float getDrawHeight() {
        return bottom - top;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setTexture(int textureId) {
        this.textureId = textureId;
    }

    /**
     * Nothing is drawn before a texture is set, nor after release.
     */
    public void draw(GLShaderManager.GLTexture shader, float[] mvp) {
        if (textureId == 0 || vertices == null) {
            return;
        }
        float[] rotated = new float[16];
        // Rotates about z through the anchor, the origin of the vertex coordinates, into a new
        // matrix so the caller's mvp is left as it was.
        Matrix.rotateM(rotated, 0, mvp, 0, rotation, 0, 0, 1);
        GLES20.glUseProgram(shader.program);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Adds the source colour as is and scales the destination by one minus source alpha, which
        // suits premultiplied colours.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glEnableVertexAttribArray(shader.aVertex);
        GLES20.glVertexAttribPointer(shader.aVertex, 3, GLES20.GL_FLOAT, false, 12, vertices);
        GLES20.glEnableVertexAttribArray(shader.aTextureCoord);
        GLES20.glVertexAttribPointer(shader.aTextureCoord, 2, GLES20.GL_FLOAT, false, 8, textureCoords);
        GLES20.glUniformMatrix4fv(shader.aMVP, 1, false, rotated, 0);
        // A fan over the four corners in order gives the quad's two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
        GLES20.glDisableVertexAttribArray(shader.aVertex);
        GLES20.glDisableVertexAttribArray(shader.aTextureCoord);
    }

    /**
     * Drops the buffers; the texture itself belongs to the marker, which frees it.
     */
    public void release() {
        vertices = null;
        textureCoords = null;
        textureId = 0;
    }
}
