/*
 * Stretches the window to full screen width, keeping content height, whenever a subclass returns
 * true from isFullWidth.
 */
package com.valnelin.app;

import android.view.ViewGroup;

public abstract class FullWidthDialogActivity extends android.support.v7.app.AppCompatActivity {

	@Override
	protected void onStart() {
		super.onStart();

		if (isFullWidth()) {
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	public boolean isFullWidth() {
		return false;
	}
}
