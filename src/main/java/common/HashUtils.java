/*
 * hash returns the 16-byte MD5 digest of its input. encode writes two hex digits per byte, so a
 * digest becomes a 32-character string.
 */
package common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for request signatures: MD5, written as lower-case hex.
 */
public class HashUtils {
    public static byte[] hash(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x formats a byte as unsigned, so -1 gives "ff" and 5 gives "05".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
