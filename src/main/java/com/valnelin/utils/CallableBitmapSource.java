package com.valnelin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.function.Supplier;

/**
 * Wrapper for supplied Bitmap resources.
 */
public final class CallableBitmapSource implements BitmapDecoder {

	/**
	 * Bitmap supplier.
	 */
	private final Supplier callable;

	/**
	 * Initializes the source accordingly.
	 *
	 * @param callable {@link Supplier} instance
	 */
	public CallableBitmapSource(Supplier callable) {
		this.callable = callable;
	}

	@Override
	public final Bitmap decode(BitmapFactory.Options options) {
		// Decode options are ignored, so sample-size retries and bounds-only decodes do not apply.
		return (Bitmap) this.callable.get();
	}

}
