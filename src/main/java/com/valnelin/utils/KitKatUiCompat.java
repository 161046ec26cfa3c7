/*
 * From API 19, bitmap size counts the whole allocation, which can be larger than the bytes in use
 * after a bitmap is reconfigured.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

/**
 * KitKat* {@link UiCompat}.
 */
@TargetApi(19)
class KitKatUiCompat extends JellyBeanMr1UiCompat {

	@Override
	public final int getByteCount(Bitmap bitmap) {
		return bitmap.getAllocationByteCount();
	}

}
