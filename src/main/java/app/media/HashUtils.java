/*
 * Encodes the string as UTF-8, digests it with the platform MD5 MessageDigest, then writes each of
 * the 16 digest bytes as two hex digits.
 */
package app.media;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

// Returns the lowercase hex MD5 digest (32 characters) of the string, or an empty string on failure.
public abstract class HashUtils {
    public static String md5(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        byte[] digest;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Charset charset = Charset.forName("UTF-8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            byte[] bytes = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Two characters per byte, so 32 for an MD5 digest.
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Bytes are signed; masking maps -1 to 255, giving "ff" instead of "ffffffff".
            int value = b & 255;
            // Values below 16 need a leading zero, e.g. 10 becomes "0a", keeping every byte two
            // characters wide.
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        String md5 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(md5, "toString(...)");
        return md5;
    }
}
