/*
 * Turns a string into single-line Base64 of its UTF-8 bytes.
 */
package app.marker;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Encodes a value before KeyValueStore writes it: Base64 of its UTF-8 bytes, on one line.
 */
public class ValueEncoder {

    /**
     * Null or empty input gives "", which KeyValueStore takes as nothing to write.
     */
    public static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // NO_WRAP leaves out line breaks, so even long values encode to one line.
        return Base64.encodeToString(StringCodec.toBytes(value), Base64.NO_WRAP);
    }
}
