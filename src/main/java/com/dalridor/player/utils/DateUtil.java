package com.dalridor.player.utils;

/** Time as the credential checks compare it. */
public class DateUtil {

    /** This device's clock in milliseconds; no server skew is known to correct it by. */
    public static long getFixedSkewedTimeMillis() {
        return System.currentTimeMillis();
    }
}
