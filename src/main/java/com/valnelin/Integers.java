/*
 * Holds three blank final int identifiers, set to the consecutive values 2131361792 to 2131361794
 * when the class is first initialized.
 */
package com.valnelin;

public final class Integers {
    public static final int time_left_hour;
    public static final int time_left_minute;
    public static final int time_left_second;

    static {
        time_left_hour = 2131361792;
        time_left_minute = 2131361793;
        time_left_second = 2131361794;
    }
}
