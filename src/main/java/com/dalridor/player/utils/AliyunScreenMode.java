package com.dalridor.player.utils;

/** The player's screen mode: in its place on the page, or full screen. */
public enum AliyunScreenMode {
    Small, Full
}
