package com.valnelin.crypto;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for values of the preferences file, keyed by a secret and the package name. The same text
 * always gives the same output, so an encrypted text can serve as a preference key.
 */
public final class PrefCipher {
    private final String salt;

    private PrefCipher(String salt) {
        this.salt = salt;
    }

    public static PrefCipher getInstance(Context context) {
        return new PrefCipher(context.getPackageName());
    }

    public String encrypt(String input, String secret) {
        try {
            byte[] output = cipher(Cipher.ENCRYPT_MODE, secret).doFinal(input.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line; decrypt decodes with the same flag.
            return Base64.encodeToString(output, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // No input can make this step fail, so a failure here comes from the platform and is
            // thrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws when the input is not the output of {@link #encrypt} under this secret.
     */
    public String decrypt(String input, String secret) throws GeneralSecurityException {
        byte[] output = cipher(Cipher.DECRYPT_MODE, secret).doFinal(Base64.decode(input, Base64.NO_WRAP));
        return new String(output, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, String secret) throws GeneralSecurityException {
        // The package name is appended to the secret, so another package with the same secret gets
        // a different key.
        byte[] key = MessageDigest.getInstance("SHA-256").digest((secret + salt).getBytes(StandardCharsets.UTF_8));
        // ECB keeps the output deterministic, which the encrypted preference key needs.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Only the first 16 of the 32 digest bytes are used, which makes the key AES-128.
        cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
        return cipher;
    }
}
