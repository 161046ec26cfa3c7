/*
 * Checks that ActivityHelperMerged.merge accepts two null helpers and returns a helper whose
 * created, resume and pause callbacks run on a real FragmentActivity without throwing.
 */
package com.valnelin.utils;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelperTest {
    @Test
    public void mergingNoHelpersGivesOneThatDoesNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityHelper helper = ActivityHelper.ActivityHelperMerged.merge(null, null);
        helper.onActivityCreated(activity, null);
        helper.onResume();
        helper.onPause();
    }
}
