package com.valnelin.utils;

import android.content.Context;
import android.graphics.Bitmap;

import app.function.Supplier;

/**
 * {@link Supplier} that loads a Bitmap resource through a {@link BitmapLoader} and caches it.
 */
public final class BitmapLoadTask implements Supplier {
	private final BitmapLoader loader;
	private final Context context;
	private final Object key;

	/**
	 * Creates a new instance of this class and initializes it with given parameters.
	 */
	public BitmapLoadTask(BitmapLoader loader, Context context, Object key) {
		this.loader = loader;
		this.context = context;
		this.key = key;
	}

	@Override
	public final Object get() {
		// load bitmap; if it was successful, cache it
		Bitmap bitmap = loader.loadBitmap(this.context, key);
		// Null keys and failed loads are never cached, so a null bitmap is never stored.
		if (key != null && bitmap != null) {
			loader.cache.put(key, bitmap);
		}
		return bitmap;
	}
}
