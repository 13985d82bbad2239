/*
 * Saves a string as the UTF-8 bytes of a file in the app's files directory, and logs through
 * Logger if the write fails.
 */
package app.marker;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a value into a file of the app's files directory.
 */
public class FileStore {

    /**
     * The file is named after the key and replaced whole. A write failure is logged, not thrown.
     */
    public static void write(Context context, String name, String value) {
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(StringCodec.toBytes(value));
        } catch (IOException e) {
            Logger.error(e, "FileStore", "write");
        }
    }
}
