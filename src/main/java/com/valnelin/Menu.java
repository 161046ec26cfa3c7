/*
 * Three int identifiers for menus: 2131689472, 2131689473 and 2131689475. crop and
 * file_dialog_menu are set in the static block.
 */
package com.valnelin;

public final class Menu {
    public static final int crop;
    public static final int dialog_close = 2131689473;
    public static final int file_dialog_menu;

    static {
        crop = 2131689472;
        file_dialog_menu = 2131689475;
    }
}
