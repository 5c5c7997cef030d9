package com.dalridor.common.utils

/**
 * 鸿蒙系统判断工具
 * Both checks go through reflection, so on devices without the Huawei classes they report
 * "not Harmony" instead of throwing.
 */
object HarmonyUtils {

    private const val HARMONY_OS = "harmony"

    /**
     * 是否为鸿蒙系统
     * True only when com.huawei.system.BuildEx.getOsBrand() returns "harmony" (case-insensitive).
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            HARMONY_OS.equals(osBrand?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 获取鸿蒙系统版本号，如 "2.0.0"
     * Read from the system property hw_sc.build.platform.version; an empty string when the
     * property is missing or the device is not Harmony.
     */
    fun getHarmonyVersion(): String {
        return getProp("hw_sc.build.platform.version", "")
    }

    /**
     * 通过反射 android.os.SystemProperties 读取系统属性，失败时返回默认值
     */
    private fun getProp(property: String, defaultValue: String): String {
        return try {
            val spClz = Class.forName("android.os.SystemProperties")
            val method = spClz.getDeclaredMethod("get", String::class.java)
            val value = method.invoke(spClz, property) as? String
            if (value.isNullOrEmpty()) defaultValue else value
        } catch (e: Throwable) {
            defaultValue
        }
    }
}
