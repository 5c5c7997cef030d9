/*
 * Stand-in for the X5 web engine's settings keys (Tencent TBS). The served SDK downloads its engine
 * from its maker's servers at start, which nothing here may reach. Only the members the app calls.
 */
package com.tencent.smtt.export.external;

public class TbsCoreSettings {
    public static final String TBS_SETTINGS_USE_SPEEDY_CLASSLOADER = "use_speedy_classloader";
    public static final String TBS_SETTINGS_USE_DEXLOADER_SERVICE = "use_dexloader_service";
}
