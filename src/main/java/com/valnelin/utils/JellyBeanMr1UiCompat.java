/*
 * From API 17, shadows are reported as unsupported on every canvas, and the final override holds
 * for all later levels.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.graphics.Canvas;

/**
 * Jelly Bean MR1* {@link UiCompat}.
 */
@TargetApi(17)
class JellyBeanMr1UiCompat extends JellyBeanUiCompat {

	@Override
	public final boolean supportsShadow(Canvas canvas) {
		return false;
	}

}
