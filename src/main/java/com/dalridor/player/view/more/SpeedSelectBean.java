package com.dalridor.player.view.more;

/** One speed of SpeedView: its label, value, rate and whether it is the current one. */
class SpeedSelectBean {
    String name;
    SpeedValue speedValue;
    float speed;
    boolean select;
}
