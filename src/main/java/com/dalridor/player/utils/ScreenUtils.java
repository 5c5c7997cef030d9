package com.dalridor.player.utils;

import android.content.Context;

/** The screen's size in pixels. */
public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
