/*
 * Turns preference names, keys and values into stored form with one secret: names and keys become
 * an MD5 of the text with the secret appended, and values are AES-encrypted with the MD5 digest of
 * the secret as key, then Base64-encoded so they fit a string preference. With an empty secret
 * every method returns its input unchanged.
 */
package com.fentalix.core.utils.sp;

import android.text.TextUtils;
import android.util.Base64;

import com.android.support.rpc.StringDecoder;
import com.fentalix.core.utils.sp.encrypt.AesUtils;
import com.fentalix.core.utils.sp.encrypt.Md5Utils;

/**
 * SpEncode
 * 读取/保存sp
 * 加密的：
 * key、name 用md5加密
 * value用base64加密，用aes加密
 */
public class SpEncode implements EncodeTools {
    public String md5Key = null;
    public String aesKey;

    /**
     * 需要加密，加密key不能为空
     */
    public SpEncode(String key) {
        // Both fields are set together, so either both are null or both hold the same secret.
        aesKey = md5Key = null;
        if (TextUtils.isEmpty(key))
            return;

        md5Key = key;
        aesKey = key;
    }


    @Override
    public String decodeValue(String val) {
        String value = val;
        if (aesKey != null && value != null) {
            try {
                byte[] decodeValue = Base64.decode(value.getBytes(), 0);
                // Reverses encodeValue in the opposite order: Base64 first, then AES.
                decodeValue = AesUtils.decrypt(decodeValue, Md5Utils.md5bin(aesKey));
                String result = new String(decodeValue, StringDecoder.decode(""));
                if (result != null) {
                    value = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the stored text is returned as is, so entries written without
                // encryption still read back.
                value = val;
            }
        }
        return value;
    }

    @Override
    public String encodeKey(String key) {
        String result = key;
        if (md5Key == null)
            return key;

        // Hashing is one way, so stored keys cannot be turned back into names; a null digest keeps
        // the plain key.
        String md5 = Md5Utils.md5Str(key + md5Key);
        if (md5 != null) {
            result = md5;
        }
        return result;
    }

    @Override
    public String encodeName(String name) {
        String result = name;
        if (md5Key == null)
            return name;

        String md5 = Md5Utils.md5Str(name + md5Key);
        if (md5 != null) {
            result = md5;
        }

        return result;
    }

    @Override
    public String encodeValue(String value) {
        String result = value;
        if (aesKey != null && value != null) {
            try {
                byte[] values = AesUtils.encrypt(value.getBytes(), Md5Utils.md5bin(aesKey));
                values = Base64.encode(values, 0);
                String encrypt = new String(values, StringDecoder.decode(""));
                if (encrypt != null) {
                    result = encrypt;
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = value;
            }
        }
        return result;
    }

    /**
     * 不用的方法声明
     */
    public void asjdlasj() {

    }
}
