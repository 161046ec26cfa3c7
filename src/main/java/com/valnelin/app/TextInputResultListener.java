/*
 * Receives the entered text together with the fragment it came from.
 */
package com.valnelin.app;

public interface TextInputResultListener {
    void onTextEntered(TextInputDialogFragment fragment, String text);
}
