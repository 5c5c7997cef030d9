/*
 * Blocks touches on a view while the screen mode given at construction is Full.
 */
package com.dalridor.course.view.activity

import android.view.MotionEvent
import android.view.View
import com.dalridor.player.utils.AliyunScreenMode

/*****************全屏时拦截触摸事件******************/
class SystemCourseFullScreenTouchBlocker(private val currentMode: AliyunScreenMode?) : View.OnTouchListener {
    /**
     * Returning true consumes the event, and a null mode never equals Full, so touches pass
     * through.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return currentMode == AliyunScreenMode.Full
    }
}
