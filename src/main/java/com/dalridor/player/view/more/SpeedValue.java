/*
 * Identifiers for the four playback speed options a listener receives.
 */
package com.dalridor.player.view.more;

public enum SpeedValue {
    One,
    OneQuartern,
    OneHalf,
    Twice
}
