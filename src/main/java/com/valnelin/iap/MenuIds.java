/*
 * Holds named int constants; donate_menu is assigned in a static block, so the compiler does not
 * inline it.
 */
package com.valnelin.iap;

public final class MenuIds {

    public static final int crop = 2131689472;
    public static final int dialog_close = 2131689473;
    public static final int donate_menu;
    public static final int file_dialog_menu = 2131689475;

    static {
        donate_menu = 2131689474;
    }

}
