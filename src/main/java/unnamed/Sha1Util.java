/*
 * Hashes a string with SHA-1 and returns 40 lowercase hex characters, with no separators.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha1Util {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String sha1Hex(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 gives one byte per char, so text.length() equals the byte count. Characters
        // outside Latin-1 are replaced with a substitute byte.
        md.update(text.getBytes("iso-8859-1"), 0, text.length());
        byte[] sha1hash = md.digest();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < sha1hash.length; ++i) {
            // The high nibble is written first, then the low one on the second pass; for example,
            // 0xA7 gives "a7".
            int halfByte = (sha1hash[i] >>> 4) & 0x0F;
            int twoHalf = 0;
            do {
                if ((0 <= halfByte) && (halfByte <= 9))
                    sb.append((char) ('0' + halfByte));
                else
                    sb.append((char) ('a' + (halfByte - 10)));
                halfByte = sha1hash[i] & 0x0F;
            } while (twoHalf++ < 1);
        }

        return sb.toString();
    }
}
