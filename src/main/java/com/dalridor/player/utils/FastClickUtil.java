package com.dalridor.player.utils;

import android.os.SystemClock;

/** Drops a tap that follows the last accepted one too closely. */
public class FastClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long sLastClickTime = -MIN_CLICK_DELAY_TIME;

    /** True (a repeat to ignore) within 500 ms of the last accepted tap. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - sLastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
