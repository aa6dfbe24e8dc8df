package app.fenvalio.remote;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Uppercase digits. Callers lower-case the hex wherever the signature format expects
     * lowercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * bArr is the HMAC key and str is the message, encoded as UTF-8. The result is the 32-byte
     * HMAC-SHA256 digest.
     */
    public static byte[] hmacSha256(String str, byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(bArr, mac.getAlgorithm()));
        return mac.doFinal(str.getBytes(UTF8));
    }

    public static String toHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // The mask turns a signed byte into 0..255, so both table indexes stay within 0..15.
            // For example, -1 becomes 255, which gives "FF".
            int i = b & 255;
            sb.append(HEX_DIGITS[i >> 4]);
            sb.append(HEX_DIGITS[i & 15]);
        }
        return sb.toString();
    }
}
