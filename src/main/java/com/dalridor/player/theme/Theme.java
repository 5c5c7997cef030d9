package com.dalridor.player.theme;

/** The player controls' colour scheme. */
public enum Theme {
    Blue,
    Green,
    Orange,
    Red,
    White
}
