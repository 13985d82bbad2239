/*
 * Converts between strings, UTF-8 bytes and hex text; decode passes its input through unchanged.
 */
package app.marker;

import java.nio.charset.StandardCharsets;

/**
 * Hex and byte conversions, and the decoder of the strings that the code keeps hidden.
 */
public class StringCodec {

    /**
     * The project writes no decoder for its hidden strings, so the text comes back as written.
     */
    public static String decode(String text) {
        return text;
    }

    /**
     * Lower-case hex of the bytes, two digits a byte; null for null.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte to 0 to 255, so -1 prints as ff rather than
            // as a sign-extended value.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String toHexUpper(byte[] bytes) {
        String hex = toHex(bytes);
        // Upper-cases the lower-case form; e.g. bytes {10, -1} give 0AFF.
        return hex == null ? null : hex.toUpperCase();
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
