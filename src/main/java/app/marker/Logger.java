/*
 * Sends a caught error to the Android log at error level, tagged by class.
 */
package app.marker;

import android.util.Log;

/**
 * Logs the errors that the library catches.
 */
public class Logger {

    public static void error(Throwable e, String className, String method) {
        Log.e(className, method, e);
    }
}
