package com.dalridor.player.listener;

/** Told when the player view has stopped its video. */
public interface OnStoppedListener {
    void onStop();
}
