package com.dm.kkdm.utils;

import android.util.Base64;

import com.dm.kkdm.base.PrefsUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a server reply: Base64 text of AES/ECB/PKCS5Padding ciphertext made with the same
 * PrefsUtil key as AESEncryption. A reply made with another key fails here with an exception.
 */
public class AESDecryption {

    /**
     * Any failure surfaces as a RuntimeException wrapping the cause: a key that is not 16, 24 or
     * 32 bytes, bad Base64, or a wrong key.
     */
    public static String main(String text) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    PrefsUtil.getInstance().getKey().getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
