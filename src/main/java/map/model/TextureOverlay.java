/*
 * Declares TextureOverlay, whose only member is the empty TextureOverlayCallback interface.
 */
package map.model;

public class TextureOverlay {
    public interface TextureOverlayCallback {
    }
}
