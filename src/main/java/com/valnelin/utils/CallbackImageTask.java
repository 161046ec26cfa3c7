/*
 * Image load task that calls an optional consumer with a fixed argument after the base class has
 * handled display. The callback runs even when the bitmap is null or the view was not updated.
 */
package com.valnelin.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.function.Consumer;

final class CallbackImageTask extends ImageLoadTask {
	
	final Consumer callback;
	final Object argument;
	
	CallbackImageTask(ImageLoader cache, ImageView imageView, Object key, Object argument, Consumer callback) {
		super(cache, imageView, key);
		this.callback = callback;
		this.argument = argument;
	}

	@Override
	protected final void displayBitmap(Bitmap photo) {
		super.displayBitmap(photo);
		
		if (callback != null) callback.accept(argument);
	}
	
}
