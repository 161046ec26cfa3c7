/*
 * Builds an activity with Robolectric and checks that ThemeUtils follows each theme attribute to
 * its resource id or color value.
 */
package com.valnelin;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void aThemeAttributeIsFollowedToItsValue() {
        assertEquals(ResourceIds.Sdl_Theme_Light, ThemeUtils.getThemeResourceId(activity, AttrIds.materialDialogTheme));
        assertEquals(Color.parseColor("#263238"), ThemeUtils.getThemeColor(activity, AttrIds.statusBarColor));
        assertEquals(Color.parseColor("#37474F"), ThemeUtils.getThemeColor(activity, AttrIds.colorPrimary));
        // A lookup of swipeable must give 0 from both methods, as for an attribute the theme
        // leaves unresolved.
        assertEquals(0, ThemeUtils.getThemeResourceId(activity, AttrIds.swipeable));
        assertEquals(0, ThemeUtils.getThemeColor(activity, AttrIds.swipeable));
    }
}
