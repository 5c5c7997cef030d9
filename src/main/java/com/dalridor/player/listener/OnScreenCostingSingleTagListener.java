package com.dalridor.player.listener;

/** Told when the casting control is tapped while casting, so the device list can close. */
public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
