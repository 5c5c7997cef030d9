package com.dalridor.player.view.tipsview;

/** Told when the back button of a tip (error, network) is tapped. */
public interface OnTipsViewBackClickListener {
    void onBackClick();
}
