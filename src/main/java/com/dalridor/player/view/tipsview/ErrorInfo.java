package com.dalridor.player.view.tipsview;

/** What the screen knows of the network for the tips it shows. */
public enum ErrorInfo {
    Normal,
    UnConnectInternet
}
