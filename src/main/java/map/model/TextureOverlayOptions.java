/*
 * Declares TextureOverlayOptions, an empty class with no fields or methods.
 */
package map.model;

public class TextureOverlayOptions {
}
