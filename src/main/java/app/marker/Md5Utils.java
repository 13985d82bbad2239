/*
 * Computes message digests of files, byte arrays and strings and renders them as hex through
 * StringCodec. The default algorithm name comes from StringCodec.decode of a constant, while
 * digest accepts any algorithm name. Failures never propagate: depending on the method they yield
 * null or an empty array, after logging through Logger or printing the stack trace.
 */
package app.marker;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * Streams the file in 2048-byte chunks into the digest. It returns null for an empty path, a
     * path that is not an existing regular file, or any error. On error it logs, closes the stream
     * and returns null; on success the stream is closed after the loop.
     */
    public static String fileMd5(String path) {
        FileInputStream fis = null;
        String result = null;
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.isFile() && file.exists()) {
                    byte[] buf = new byte[2048];
                    MessageDigest md = MessageDigest.getInstance(StringCodec.decode("ETUQ1"));
                    fis = new FileInputStream(file);
                    while (true) {
                        int len = fis.read(buf);
                        if (len != -1) {
                            md.update(buf, 0, len);
                        } else {
                            result = StringCodec.toHex(md.digest());
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            try {
                Logger.error(e, "MD5", "gfm");
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                        Logger.error(e2, "MD5", "gfm");
                    }
                }
            }
            return null;
        }
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e3) {
                Logger.error(e3, "MD5", "gfm");
            }
        }
        return result;
    }

    public static String bytesMd5Hex(byte[] keyBytes) {
        return StringCodec.toHex(bytesMd5(keyBytes));
    }

    /**
     * Returns null if the algorithm is unavailable or the input is null, after logging the error.
     */
    public static byte[] digest(byte[] keyBytes, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(keyBytes);
            return digest.digest();
        } catch (Throwable e) {
            Logger.error(e, "MD5", "gmb");
            return null;
        }
    }

    /**
     * Null input returns null, but any other failure is turned into an empty array by
     * stringMd5Bytes before StringCodec.toHex receives it.
     */
    public static String stringMd5Hex(String keyString) {
        if (keyString == null) {
            return null;
        }
        return StringCodec.toHex(stringMd5Bytes(keyString));
    }

    public static byte[] bytesMd5(byte[] keyBytes) {
        return digest(keyBytes, StringCodec.decode("ETUQ1"));
    }

    /**
     * Differs from stringMd5Hex in three ways: it does not check for null, it prints rather than
     * logs failures, and it formats through StringCodec.toHexUpper.
     */
    public static String stringMd5HexSilent(String keyString) {
        return StringCodec.toHexUpper(stringMd5BytesSilent(keyString));
    }

    /**
     * Logs failures and returns an empty array, so callers can tell a failure (length 0) from null
     * input (null).
     */
    public static byte[] stringMd5Bytes(String keyString) {
        try {
            return stringMd5Raw(keyString);
        } catch (Throwable e) {
            Logger.error(e, "MD5", "gmb");
            return new byte[0];
        }
    }

    public static byte[] stringMd5BytesSilent(String keyString) {
        try {
            return stringMd5Raw(keyString);
        } catch (Throwable e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Encodes the string with StringCodec.toBytes before digesting, so the same text always yields
     * the same digest. Unlike the wrappers, it throws checked exceptions to its caller.
     */
    public static byte[] stringMd5Raw(String input) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        if (input == null) {
            return null;
        }
        MessageDigest messageDigest = MessageDigest.getInstance(StringCodec.decode("ETUQ1"));
        messageDigest.update(StringCodec.toBytes(input));
        return messageDigest.digest();
    }
}
