package com.dm.kkdm.utils;

import android.util.Base64;

import com.dm.kkdm.base.PrefsUtil;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a request body for the server: AES/ECB/PKCS5Padding with the 16-character key kept in
 * PrefsUtil (the first 16 hex characters of the MD5 of the device string sent as deviceSn), the
 * ciphertext as Base64 on one line.
 */
public class AESEncryption {

    public static String main(String text) {
        try {
            // The key's UTF-8 bytes must be 16, 24 or 32 long; a 16-character ASCII key gives
            // AES-128.
            SecretKeySpec keySpec = new SecretKeySpec(
                    PrefsUtil.getInstance().getKey().getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // For example, a 20-byte body pads to 32 bytes, which gives 44 Base64 characters.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
