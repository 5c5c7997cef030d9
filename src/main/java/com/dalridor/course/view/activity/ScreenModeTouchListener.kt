/*
 * Consumes every touch when the mode given at construction is Full and lets it through otherwise;
 * the mode is fixed per instance.
 */
package com.dalridor.course.view.activity

import android.view.MotionEvent
import android.view.View

import com.dalridor.player.utils.AliyunScreenMode

internal class ScreenModeTouchListener(private val currentMode: AliyunScreenMode) :
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return currentMode == AliyunScreenMode.Full
    }
}
