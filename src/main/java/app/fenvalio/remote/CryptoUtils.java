/*
 * Supplies the two primitives the request signer chains together: an HMAC-SHA256 over a UTF-8
 * message, and an uppercase hex encoder whose output callers lowercase.
 */
package app.fenvalio.remote;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * key is the HMAC key and message is the message, encoded as UTF-8. The result is the 32-byte
     * HMAC-SHA256 digest.
     */
    public static byte[] hmacSha256(String message, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
        return mac.doFinal(message.getBytes(UTF8));
    }

    public static String toHex(byte[] bytes) {
        // Each byte becomes exactly two hex digits, so the builder never grows, and an empty array
        // yields an empty string.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 255 turns a negative byte into 0..255; for example -1 becomes 255,
            // whose high nibble 15 and low nibble 15 give "FF".
            int value = b & 255;
            sb.append(HEX_DIGITS[value >> 4]);
            sb.append(HEX_DIGITS[value & 15]);
        }
        return sb.toString();
    }
}
