/*
 * Contract for player overlay views: hide for a normal or end reason, show, reset, and follow
 * screen-mode changes.
 */
package com.dalridor.player.view.interfaces;

import com.dalridor.player.utils.AliyunScreenMode;

public interface ViewAction {

    public enum HideType {
        Normal,
        End
    }
    void hide(final HideType type);

    void show();

    void reset();

    void setScreenModeStatus(AliyunScreenMode mScreenModeStatus);

}
