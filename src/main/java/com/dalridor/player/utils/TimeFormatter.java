package com.dalridor.player.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Times as the player's credentials write them. */
public class TimeFormatter {

    /** An expiration such as "2026-12-17T12:00:00Z" in seconds since the epoch; 0 if empty or unreadable. */
    public static long getExpirationInGMTFormat(String expiration) {
        if (TextUtils.isEmpty(expiration)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
