package com.valnelin.utils;

/**
 * How {@link ImageLoader} shapes a loaded bitmap.
 */
final class ScaleType {
	/**
	 * Values start at 1; ScaleTypeSwitch indexes by value minus one.
	 */
	static final int DEFAULT = 1;
	static final int CIRCLE = 2;
	static final int ROUNDED_RECT = 3;
}
