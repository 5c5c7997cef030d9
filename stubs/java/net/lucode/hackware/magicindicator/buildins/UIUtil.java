// Stand-in for MagicIndicator (a ViewPager tab indicator published on JitPack only, which the
// registries do not serve): the members the app calls, doing their work in plain views.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
