/*
 * Supplies its own view to the dialog through a ViewFactory before the shared title, message and
 * buttons from the arguments are applied.
 */
package com.valnelin.app;

import android.content.Context;
import android.view.View;

public abstract class CustomViewDialogFragment extends StyledDialogFragment {

    @Override
    protected void applyArguments(DialogBuilder builder) {
        //noinspection Convert2Lambda
        builder.setCustomView(new ViewFactory() {
            @Override
            public View createView(Context context) {
                // Called as soon as setCustomView runs, with the builder's context.
                return createCustomView(context);
            }
        });

        super.applyArguments(builder);
    }

    protected abstract View createCustomView(Context context);
}
