/*
 * Builds the textured-quad GL program. GLTexture compiles both shader sources through loadShader
 * and links them into one program. It then looks up the attribute and uniform locations that
 * MarkerDrawer.draw later feeds its buffers and matrix into.
 */
package app.marker;

import android.opengl.GLES20;

/**
 * The GL programs that overlays draw with. They need a current GL context.
 */
public class GLShaderManager {

    /**
     * Draws a textured triangle fan: a vertex and a texture-coordinate attribute, and the MVP
     * matrix as a uniform.
     */
    public static class GLTexture {
        public static final String VERTEX_SHADER = "uniform mat4 aMVP;"
                + "attribute vec4 aVertex;"
                + "attribute vec2 aTextureCoord;"
                + "varying vec2 texCoord;"
                + "void main() { gl_Position = aMVP * aVertex; texCoord = aTextureCoord; }";
        /**
         * Samples the bound texture at the coordinates passed on by the vertex shader.
         */
        public static final String FRAGMENT_SHADER = "precision mediump float;"
                + "varying vec2 texCoord;"
                + "uniform sampler2D aTexture;"
                + "void main() { gl_FragColor = texture2D(aTexture, texCoord); }";

        public final int program;
        public final int aVertex;
        public final int aTextureCoord;
        public final int aMVP;

        public GLTexture() {
            program = GLES20.glCreateProgram();
            // Each shader is created, compiled and attached before the link, which needs both
            // stages.
            GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
            // Locations are looked up after linking, because GL assigns them only then; a name the
            // linked program lacks gives -1.
            aVertex = GLES20.glGetAttribLocation(program, "aVertex");
            aTextureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
            aMVP = GLES20.glGetUniformLocation(program, "aMVP");
        }
    }

    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
