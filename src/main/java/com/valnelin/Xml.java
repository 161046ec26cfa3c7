/*
 * Three int identifiers from 2131034113 to 2131034115; prefs_misc_category is the only one set in
 * the static block.
 */
package com.valnelin;

public final class Xml {
    public static final int prefs_misc_category;
    public static final int prefs_misc_headers = 2131034114;
    public static final int prefs_misc_screen = 2131034115;

    static {
        prefs_misc_category = 2131034113;
    }
}
