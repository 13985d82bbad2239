/*
 * Keeps one map's markers in a copy-on-write list and deletes GL texture names for them.
 */
package app.marker;

import android.opengl.GLES20;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The markers of one map, and the GL textures that they free.
 */
public class OverlayManager {
    /**
     * Copy-on-write lets remove() delete during iteration, since the loop walks a snapshot.
     */
    public final List<MarkerDelegate> markers = new CopyOnWriteArrayList<>();

    public void add(MarkerDelegate marker) {
        markers.add(marker);
    }

    public boolean contains(MarkerDelegate marker) {
        return markers.contains(marker);
    }

    public void remove(String id) {
        for (MarkerDelegate marker : markers) {
            // Removes every marker with the id, not just the first; markers without an id are
            // skipped.
            if (marker.getId() != null && marker.getId().equals(id)) {
                markers.remove(marker);
            }
        }
    }

    /**
     * Deletes the GL texture name; 0 is no texture and is skipped.
     */
    public void releaseTexture(int textureId) {
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
        }
    }
}
