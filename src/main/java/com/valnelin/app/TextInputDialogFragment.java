/*
 * Dialog with one text field, prefilled from the default-value argument and focused when created.
 * The field is held through textSupplier, a lambda that reads the text only when called, so
 * TextInputCallback gets the value at dismissal, not the initial one.
 */
package com.valnelin.app;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.function.Supplier;

public final class TextInputDialogFragment extends CustomViewDialogFragment {

    Supplier<String> textSupplier;

    @Override
    protected final void applyArguments(DialogBuilder builder) {
        // The cancel and OK buttons are set before the custom view and the arguments are applied.
        builder.useDefaults();
        builder.setOkButton();

        super.applyArguments(builder);
    }

    @Override
    protected final View createCustomView(Context context) {
        final EditText editText = new EditText(context);
        editText.setText(getArguments().getCharSequence("StyledDialogFragment:EXTRA_DEFAULT_VALUE"));
        editText.requestFocus();
        // Assigned only here, so the supplier stays null until the dialog's view is created.
        textSupplier = () -> editText.getText().toString();
        return editText;
    }

}
