/*
 * From API 11, activities are recreated by the platform call and views can be forced onto a
 * software layer; both overrides are final, so later levels keep them.
 */
package com.valnelin.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

/**
 * Honeycomb* {@link UiCompat}.
 */
@TargetApi(11)
class HoneycombUiCompat extends GingerbreadUiCompat {

	@Override
	public final void recreateActivity(Activity activity) {
		activity.recreate();
	}

    @Override
    public final void setSoftwareLayer(View view) {
	    // Views drawn in a layout editor preview are left untouched.
	    if (!view.isInEditMode()) {
		    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
    }

}
