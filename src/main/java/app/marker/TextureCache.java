/*
 * Keeps shared BitmapTextures in a concurrent map keyed by their descriptors; adding under an
 * existing key replaces the old texture, and a null key throws.
 */
package app.marker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host's textures, by their key, so that layers with the same descriptor share one.
 */
public class TextureCache {
    public final Map<Object, BitmapTexture> textures = new ConcurrentHashMap<>();

    public void addTexture(BitmapTexture texture) {
        textures.put(texture.getKey(), texture);
    }

    public BitmapTexture getTexture(Object key) {
        return textures.get(key);
    }

    public void removeTexture(Object key) {
        textures.remove(key);
    }
}
