/*
 * Stores string values in private shared preferences, with one file for each SDK service that
 * SdkInfo names.
 */
package app.marker;

import android.content.Context;

/**
 * Reads and writes one SDK service's values in the shared preferences named by the service.
 */
public class SdkPreferences {

    public static void put(Context context, SdkInfo sdk, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a get right
        // after sees the value.
        context.getSharedPreferences(sdk.getName(), Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Null when nothing is saved under the key.
     */
    public static String get(Context context, SdkInfo sdk, String key) {
        return context.getSharedPreferences(sdk.getName(), Context.MODE_PRIVATE).getString(key, null);
    }
}
