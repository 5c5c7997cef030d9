// Stand-in for the JPush (JCore) data-collection consent switch (cn.jiguang.api.utils), which no
// registry we can reach serves. Only the members the app calls; nothing is collected, so the
// consent is not kept.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
