package com.valnelin.crypto;

/**
 * Stand-in for the decoder of the licence key: the key stays hidden, so this decodes nothing and
 * hands its argument back unchanged.
 */
public final class Deobfuscator {
    /**
     * Returns the very reference it gets, null included; no copy is made.
     */
    public static String deobfuscate(String value) {
        return value;
    }
}
