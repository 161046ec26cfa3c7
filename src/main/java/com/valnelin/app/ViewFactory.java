/*
 * Makes the custom view a dialog shows, given the context.
 */
package com.valnelin.app;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
	public View createView(Context context);
}
