/*
 * Wraps the native handle of the host's shader manager so that Java code can pass it along.
 */
package app.marker;

/**
 * The host's GL shader manager, known here by the native handle that the host gives it.
 */
public class ShaderManager {
    public final long nativeInstance;

    public ShaderManager(long nativeInstance) {
        this.nativeInstance = nativeInstance;
    }

    public long getNativeInstance() {
        return nativeInstance;
    }
}
