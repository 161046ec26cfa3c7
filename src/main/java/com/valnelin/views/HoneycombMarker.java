/*
 * Empty class that only carries a TargetApi annotation for Honeycomb.
 */
package com.valnelin.views;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class HoneycombMarker {}
