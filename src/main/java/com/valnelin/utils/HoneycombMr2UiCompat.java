package com.valnelin.utils;

import android.annotation.TargetApi;

/**
 * Honeycomb MR2* {@link UiCompat}.
 */
@TargetApi(13)
class HoneycombMr2UiCompat extends HoneycombMr1UiCompat {

}
