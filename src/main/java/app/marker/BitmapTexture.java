/*
 * Pairs a bitmap descriptor with its GL texture name and a count of users; retain and release are
 * synchronized so that threads sharing the texture don't lose counts.
 */
package app.marker;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * A GL texture made from a bitmap descriptor, shared by counting its users: retain adds one,
 * release takes one and returns how many are left.
 */
public class BitmapTexture {
    public final BitmapDescriptor descriptor;
    public int textureId;
    public int retainCount;

    public BitmapTexture(BitmapDescriptor descriptor, int textureId) {
        this.descriptor = descriptor;
        this.textureId = textureId;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public synchronized void retain() {
        retainCount++;
    }

    public synchronized int release() {
        // Decrements before returning, so a result of 0 means no user is left.
        return --retainCount;
    }

    /**
     * Textures are cached under their descriptor.
     */
    public BitmapDescriptor getKey() {
        return descriptor;
    }
}
