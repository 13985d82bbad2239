/*
 * Reports whether the device runs API level Honeycomb or later.
 */
package app.marker;

import android.os.Build;

/**
 * SDK版本
 */
public class SdkVersions {
  

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
