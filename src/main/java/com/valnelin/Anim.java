package com.valnelin;

/**
 * Holds anim resource IDs.
 */
public final class Anim {
    /**
     * Same value as R.anim.appear, for code that reads resource IDs through this class.
     */
    public static final int appear = R.anim.appear;
}
