/*
 * Tells whether the running phone is one of seven listed device codenames, compared with
 * Build.DEVICE ignoring case. Two of the codenames also need a matching Build.MANUFACTURER before
 * they count.
 */
package com.dalridor.wonder.growthrecord.utils

import android.os.Build

object StrangePhoneUtil {

    /**
     * 是魅族手机
     */
    private const val DEVICE_MEIZU_M571 = "m1metal"

    /**
     * 小米Redmi Note2
     */
    private const val DEVICE_REDMI_NOTE_2 = "Redmi Note2"

    /**
     * 联想ZUK Z2 Pro 智能手机
     */
    private const val DEVICE_ZUK = "Z00A_1"

    /**
     * 华为畅玩6C
     */
    private const val DEVICE_HUAWEI = "hwH60-L02"

    /**
     * 华为畅玩6A
     */
    private const val DEVICE_HUAWEI2 = "hermes"

    /**
     * 美图手机
     */
    private const val DEVICE_MEITU = "mx5"

    /**
     * 美图V4，无刘海
     */
    private const val DEVICE_MEITU_V4 = "V4"

    /**
     * 是有个性的手机
     */
    fun isStrangePhone(): Boolean {
        // Because && binds tighter than ||, the V4 and m1metal entries need their manufacturer to
        // match as well. For example, a device reporting V4 from another maker returns false. The
        // other five match on the device name alone, and any unlisted device returns false.
        return DEVICE_MEITU.equals(Build.DEVICE, ignoreCase = true) //是美图手机
                || DEVICE_REDMI_NOTE_2.equals(Build.DEVICE, ignoreCase = true)
                || DEVICE_ZUK.equals(Build.DEVICE, ignoreCase = true)
                || DEVICE_HUAWEI.equals(Build.DEVICE, ignoreCase = true) //是华为畅玩6C
                || DEVICE_HUAWEI2.equals(Build.DEVICE, ignoreCase = true) //是华为畅玩6A
                || DEVICE_MEITU_V4.equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true) //是无刘海美图V4
                || DEVICE_MEIZU_M571.equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true) //是魅族手机
    }
}
