/*
 * Declares the host services a layer uses. It covers a texture cache shared by descriptor, with a
 * counted release, and the native shader manager. It also covers a low frame rate switch and
 * creation of prefixed ids.
 */
package engine;

import com.amap.api.maps.model.BitmapDescriptor;

import app.marker.BitmapTexture;
import app.marker.ShaderManager;
import app.marker.TextureCache;

/**
 * The map as a layer sees it: shared textures, the shader manager, frame rate and ids.
 */
public interface MapHost {

    /**
     * The texture the host already holds for the descriptor, or null.
     */
    BitmapTexture getCachedTexture(BitmapDescriptor descriptor);

    TextureCache getTextureCache();

    /**
     * Takes back one retain of the texture; the last one frees its GL name.
     */
    void releaseTexture(BitmapTexture texture);

    ShaderManager getShaderManager();

    void setLowFrameRate(boolean low);

    /**
     * A new id, starting with the prefix.
     */
    String createId(String prefix);
}
