/*
 * Holds the values that ShowMoreView's constructor preselects. Speed, scale and loop each pick a
 * button there, while volume is only stored here.
 */
package com.dalridor.player.view.more;

import com.aliyun.player.IPlayer;

/** What the "more" sheet starts from: the player's speed, volume (0 to 100), scale and loop. */
public class AliyunShowMoreValue {
    /**
     * ShowMoreView compares this exactly against 0.5, 1.5 and 2; it treats any other value as
     * normal speed.
     */
    private float speed;
    private int volume;
    private IPlayer.ScaleMode scaleMode;
    private boolean loop;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
