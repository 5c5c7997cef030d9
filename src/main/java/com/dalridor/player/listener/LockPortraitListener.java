package com.dalridor.player.listener;

/** Told when the player locks or unlocks the screen in portrait. */
public interface LockPortraitListener {
    int FIX_MODE_SMALL = 1;
    int FIX_MODE_FULL = 2;

    void onLockScreenMode(int type);
}
