package com.dm.kkdm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dm.kkdm.base.AppStatus;
import com.dm.kkdm.base.PrefsUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wire protocol of request and reply bodies: AES/ECB/PKCS5Padding under the PrefsUtil key
 * (first 16 hex characters of the MD5 of the deviceSn string), Base64 on one line.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * A fixed deviceSn, so both sides derive the same key on every run.
     */
    private static final String DEVICE_SN = "Xiaomi-M2012K11AC-android-1700000000000-a1B2c3";

    @Before
    public void application() {
        // Set before PrefsUtil.getInstance() is reached.
        AppStatus.application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void clientAndServerAgreeOnKeyAndCipher() throws Exception {
        // 16 hex characters are 16 ASCII bytes, an AES-128 key.
        PrefsUtil.getInstance().setKey(AppUtils.getMd5(DEVICE_SN).substring(0, 16));
        String serverKey = serverKey(DEVICE_SN);
        String request = "{\"t\":1700000000000,\"pageIndex\":1,\"pageSize\":20}";
        String reply = "{\"code\":1,\"msg\":\"成功\",\"t\":1700000000001,\"recordCount\":0,\"data\":[]}";

        // Each direction is checked: client to server and server to client.
        assertEquals(request, serverDecrypt(serverKey, AESEncryption.main(request)));
        assertEquals(reply, AESDecryption.main(serverEncrypt(serverKey, reply)));
    }

    @Test
    public void replyEncryptedWithAnotherKeyFailsToDecrypt() throws Exception {
        PrefsUtil.getInstance().setKey(AppUtils.getMd5(DEVICE_SN).substring(0, 16));
        String reply = "{\"code\":1,\"msg\":\"成功\",\"t\":1700000000001,\"recordCount\":0,\"data\":null}";
        // Another deviceSn gives another MD5 and so another key.
        String otherDeviceReply = serverEncrypt(serverKey("OPPO-PDEM10-android-1700000000000-Zz9Yy8"), reply);

        String decrypted;
        try {
            // With a wrong key the PKCS5 padding check fails for this fixed pair. Some wrong keys
            // could pass padding by chance and give garbage, which reaches fail below.
            decrypted = AESDecryption.main(otherDeviceReply);
        } catch (RuntimeException expected) {
            return;
        }
        fail("a reply under another key decrypted to " + decrypted);
    }

    // The server side, written with the JDK alone.

    private static String serverKey(String deviceSn) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(deviceSn.getBytes(StandardCharsets.UTF_8));
        // %032x keeps leading zeros that BigInteger drops, so the 16 characters line up with
        // AppUtils.getMd5 even when the digest starts with a zero byte.
        return String.format("%032x", new BigInteger(1, md5)).substring(0, 16);
    }

    private static String serverEncrypt(String key, String text) throws Exception {
        // ECB takes no IV, so the same text under one key always encrypts the same.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The basic encoder writes no line breaks, matching the one-line Base64 of the protocol.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String serverDecrypt(String key, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
