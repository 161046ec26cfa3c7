package com.valnelin;

import android.os.Environment;

/**
 * A screen that browses files, starting from the external storage.
 */
public interface FileDialogHost {
    /**
     * Read once, when the interface is first initialized; later changes of the storage path are
     * not seen.
     */
    String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
