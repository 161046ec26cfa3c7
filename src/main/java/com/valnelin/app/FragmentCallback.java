/*
 * Run by BaseDialogFragment when the id it was registered for fires.
 */
package com.valnelin.app;

public interface FragmentCallback {
    void onDismiss(BaseDialogFragment frag);
}
