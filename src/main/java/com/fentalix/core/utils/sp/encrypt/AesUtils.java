/*
 * Encrypts and decrypts byte arrays with a javax.crypto Cipher, taking both the key algorithm and
 * the cipher transformation from StringDecoder.decode. The two-argument overloads pass the shared
 * IV array to the three-argument ones. Each call builds a fresh SecretKeySpec and Cipher, inits it
 * in the matching mode and finishes with a single doFinal. Nothing is caught here, so failures
 * reach the caller as the checked exceptions each method declares.
 */
package com.fentalix.core.utils.sp.encrypt;

import com.android.support.rpc.StringDecoder;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * Both two-argument overloads pass this same public array. Data from encrypt(data, key)
     * therefore decrypts with decrypt(data, key) under the same key, as long as the array's
     * contents are left unchanged.
     */
    public static final byte[] IV = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static byte[] decrypt(final byte[] data, final byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return decrypt(data, key, IV);
    }

    public static byte[] encrypt(final byte[] data, final byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return encrypt(data, key, IV);
    }

    public static byte[] decrypt(final byte[] data, final byte[] key, final byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key bytes are wrapped exactly as given. A key length the decoded algorithm does not
        // accept surfaces from init as InvalidKeyException, not here.
        SecretKeySpec key2 = new SecretKeySpec(key, StringDecoder.decode(""));
        Cipher encryptCipher = Cipher.getInstance(StringDecoder.decode(""));
        encryptCipher.init(Cipher.DECRYPT_MODE, key2, new IvParameterSpec(iv));
        return encryptCipher.doFinal(data);
    }

    public static byte[] encrypt(final byte[] data, final byte[] key, final byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec key2 = new SecretKeySpec(key, StringDecoder.decode(""));
        Cipher encryptCipher = Cipher.getInstance(StringDecoder.decode(""));
        encryptCipher.init(Cipher.ENCRYPT_MODE, key2, new IvParameterSpec(iv));
        return encryptCipher.doFinal(data);
    }

    public void asjdlkasj() {}
}
