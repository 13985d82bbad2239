/*
 * Declares the frame's pixel size, native handle, offsets and scale as a layer reads them.
 */
package gl;

/**
 * The map's GL state during one frame, as a layer renders into it.
 */
public interface MapGlState {

    int getPixelWidth();

    int getPixelHeight();

    long getNativeInstance();

    float getOffsetX();

    float getOffsetY();

    float getScale();
}
