package com.mellato.mdpulsa.blowfish;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request text for the server: Blowfish/ECB/PKCS5Padding with the UTF-8 bytes of the
 * key, then Base64 twice (standard alphabet, no line breaks). The server applies the inverse.
 */
public class BlowFish {
    private String key;

    /**
     * context is not used; it is taken for the callers' sake.
     */
    public BlowFish(Context context, String key) {
        this.key = key;
    }

    /**
     * Returns "" if the text cannot be encrypted, never null.
     */
    public String getEncryptBlowfishBase64x2(String plaintext) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            String base64 = Base64.encodeToString(encrypted, Base64.NO_WRAP);
            return Base64.encodeToString(base64.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
