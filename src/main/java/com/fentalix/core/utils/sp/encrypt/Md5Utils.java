/*
 * Hashes strings or bytes with a MessageDigest whose algorithm name comes from
 * StringDecoder.decode, and md5Str renders the digest as lowercase hex. The string paths encode
 * with UTF-8 and hand off to the byte[] overload, where the digest is computed. Each method
 * catches its own exceptions and returns null from the catch.
 */
package com.fentalix.core.utils.sp.encrypt;

import com.android.support.rpc.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Utils {

    public static String md5Str(String str) {
        char[] hexDigits = {'0', '1', '2', '3',
                '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            byte[] datas = md5bin(str.getBytes(StandardCharsets.UTF_8));
            // A null digest gives a zero-length array, so a digest failure makes md5Str return an
            // empty string rather than null. Otherwise each byte becomes two hex characters.
            char[] temp = new char[datas == null ? 0 : datas.length * 2];
            int k = 0;
            if (datas != null) {
                for (byte byte0 : datas) {
                    // The byte is sign-extended to int before the unsigned shift, and the mask
                    // keeps only the high nibble. For 0xAB (-85), 0xFFFFFFAB >>> 4 & 0xf is 0xA,
                    // giving 'a'; the next line's 0xAB & 0xf is 0xB, giving 'b'.
                    temp[k++] = hexDigits[byte0 >>> 4 & 0xf];
                    temp[k++] = hexDigits[byte0 & 0xf];
                }
            }
            return new String(temp);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] md5bin(String str) {
        try {
            return md5bin(str.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] md5bin(byte[] datas) {
        try {
            MessageDigest mdTemp = MessageDigest.getInstance(StringDecoder.decode("OhNi"));
            mdTemp.update(datas);
            return mdTemp.digest();
        } catch (Exception e) {
            return null;
        }
    }
}
