package com.valnelin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.function.Consumer;

/**
 * Base class that loads bitmaps by key.<p>
 *
 * Implementing classes must know how to load the actual resource from the Key.
 */
public abstract class BitmapLoader<Key> {

	/**
	 * Bitmap cache.
	 */
	public final BitmapLruCache<Key> cache = new BitmapLruCache<>();

	/**
	 * Returns a callback applied to the view before a new load starts, or null.
	 */
	public Consumer<ImageView> getViewCallback() {
		// Null means nothing is applied to the view before a load.
		return null;
	}

	/**
	 * Loads bitmap.
	 *
	 * @param context Context instance
	 * @param key Key instance representing a Bitmap resource
	 * @return Bitmap instance
	 */
	public abstract Bitmap loadBitmap(Context context, Key key);

}
