/*
 * Declares TextureLoader, an interface that declares no methods at all.
 */
package app.marker;

public interface TextureLoader {
}
