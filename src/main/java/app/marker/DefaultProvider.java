/*
 * Provides a TextureLoader, but provide always returns null, so callers get none.
 */
package app.marker;

public class DefaultProvider {
	public static TextureLoader provide(){
        return null;
    }
}
