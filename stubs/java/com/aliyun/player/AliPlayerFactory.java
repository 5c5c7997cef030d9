// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. Makes the player: here one that keeps real player state
// and timing but decodes and plays nothing (see SimulatedAliPlayer).
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new SimulatedAliPlayer();
    }
}
