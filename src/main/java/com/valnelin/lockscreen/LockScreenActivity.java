/*
 * Entry activity that locks the screen at once when device admin is active; otherwise it asks for
 * admin rights and locks after they are granted.
 */
package com.valnelin.lockscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public final class LockScreenActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (LockScreenDeviceAdmin.lockNowIfAdmin(this))
            finish();
        else
            LockScreenDeviceAdmin.requestAdminAccess(this);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 matches requestAdminAccess. If admin is still inactive after
            // RESULT_OK, lockNowIfAdmin returns false and the activity stays open.
            case 1:
                if (resultCode == RESULT_OK) {
                    if (LockScreenDeviceAdmin.lockNowIfAdmin(this))
                        finish();
                } else {
                    LockScreenPrefs.showRejectedToast(this);
                    finish();
                }
                break;
        }
    }
}
