/*
 * Checks that PrefCipher encrypts the same way every time, never returns the plaintext unchanged,
 * and decrypts back with the same secret. A wrong secret, malformed input, or input that encrypt
 * never produced must not decrypt to "true". Either an exception or a different string passes;
 * decryptOrNull turns exceptions into null for that reason.
 */
package com.valnelin.crypto;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefCipherTest {
    private final PrefCipher cipher = PrefCipher.getInstance(RuntimeEnvironment.getApplication());

    @Test
    public void roundTripsTheSameWayEachTime() throws Exception {
        String encrypted = cipher.encrypt("true", "secret");
        // Same plaintext and secret give the same ciphertext.
        assertEquals(encrypted, cipher.encrypt("true", "secret"));
        assertNotEquals("true", encrypted);
        assertEquals("true", cipher.decrypt(encrypted, "secret"));
    }

    @Test
    public void aWrongSecretOrGarbageDoesNotReadAsTrue() {
        String encrypted = cipher.encrypt("true", "secret");
        assertNotEquals("true", decryptOrNull(encrypted, "other"));
        assertNotEquals("true", decryptOrNull("garbage!", "secret"));
        // An input that encrypt did not produce with this secret.
        assertNotEquals("true", decryptOrNull("dHJ1ZQ==", "secret"));
    }

    private String decryptOrNull(String input, String secret) {
        try {
            return cipher.decrypt(input, secret);
        } catch (Exception e) {
            return null;
        }
    }
}
