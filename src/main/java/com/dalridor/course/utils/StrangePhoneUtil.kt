/*
 * Reports whether the running device matches a fixed set of Build.DEVICE names, compared without
 * regard to case; two of those names count only when Build.MANUFACTURER also matches.
 */
package com.dalridor.course.utils

import android.os.Build

object StrangePhoneUtil {

     fun isStrangePhone() : Boolean{
        return "mx5".equals(Build.DEVICE, true)
                        || "Redmi Note2".equals(Build.DEVICE, true)
                        || "Z00A_1".equals(Build.DEVICE, true)
                        || "hwH60-L02".equals(Build.DEVICE, true)
                        || "hermes".equals(Build.DEVICE, true)
                        || ("V4".equals(Build.DEVICE, true) && "Meitu".equals(Build.MANUFACTURER, true))
                        || ("m1metal".equals(Build.DEVICE, true) && "Meizu".equals(Build.MANUFACTURER, true))
    }

}
