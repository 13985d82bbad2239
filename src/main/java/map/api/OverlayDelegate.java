/*
 * Declares a data-driven overlay handle. It accepts a TextureOverlayCallback and an OverlayTask,
 * takes raw byte updates and returns an int for each, and can be enabled, shown or removed.
 */
package map.api;

import map.model.TextureOverlay.TextureOverlayCallback;

import map.task.OverlayTask;

public interface OverlayDelegate {

    void setListener(TextureOverlayCallback callback);

    void setTask(OverlayTask task);

    int updateData(byte[] data);

    void setEnabled(boolean enabled);

    void remove();

    void setVisible(boolean visible);
}
