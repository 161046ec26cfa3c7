package com.valnelin;

/**
 * Holds the styleable attribute sets and their indexes.
 */
public final class Styleable {
    /**
     * The index constants below point into this array, for lookups in a TypedArray.
     */
    public static final int[] SmartViewPager = R.styleable.SmartViewPager;
    public static final int SmartViewPager_swipeable = R.styleable.SmartViewPager_swipeable;
    public static final int SmartViewPager_transition = R.styleable.SmartViewPager_transition;
}
