package com.valnelin.utils;

import android.annotation.TargetApi;

/**
 * Jelly Bean* {@link UiCompat}.
 */
@TargetApi(16)
class JellyBeanUiCompat extends IceCreamSandwichUiCompat {

}
