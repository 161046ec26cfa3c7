package com.valnelin.utils;

/**
 * Maps a {@link ScaleType}, less one, to its case in {@link ImageLoader#load()}: 0 keeps the
 * bitmap, 1 makes it a circle, 2 a rounded rectangle.
 */
final class ScaleTypeSwitch {
	/**
	 * Entries must stay in ScaleType order: index 0 is DEFAULT, 1 is CIRCLE and 2 is ROUNDED_RECT.
	 */
	static final int[] cases = {0, 1, 2};
}
