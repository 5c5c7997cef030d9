package com.dalridor.player.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/** The brightness the player's gestures start from. */
public class BrightnessDialog {

    /**
     * The activity window's brightness, 0 to 100; where the window follows the system (no
     * brightness of its own), the system setting's (0 to 255) in the same scale.
     */
    public static int getActivityBrightness(Activity activity) {
        float screenBrightness = activity.getWindow().getAttributes().screenBrightness;
        if (screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            return (int) (system * 100 / 255f);
        }
        return (int) (screenBrightness * 100);
    }
}
