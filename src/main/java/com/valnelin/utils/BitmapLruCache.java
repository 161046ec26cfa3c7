package com.valnelin.utils;

import android.graphics.Bitmap;

import app.core.util.SizedCache;

/**
 * {@link Bitmap} implementation of {@link SizedCache}.
 *
 * @param <Key> Key instance
 */
public final class BitmapLruCache<Key> extends SizedCache {

	/**
	 * Creates new cache, where max usage is one eighth of available heap memory (in KiloBytes).
	 *
	 */
	BitmapLruCache() {
		// Bytes shifted right by 10 gives KiB, and a further shift by 3 takes one eighth, for
		// example 256 MiB giving 32768 KiB.
		super((int) (Runtime.getRuntime().maxMemory() >> 10) >> 3);
	}

	@Override
	protected final int sizeOf(Object bitmap) {
		// In KiB to match the unit of the limit; a bitmap under 1 KiB counts as 0.
		return UiCompat.getInstance().getByteCount(((Bitmap) bitmap)) >> 10;
	}

}
