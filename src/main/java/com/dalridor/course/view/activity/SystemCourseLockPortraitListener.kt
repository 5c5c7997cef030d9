/*
 * Receives lock-screen-mode callbacks and ignores every one of them.
 */
package com.dalridor.course.view.activity

import com.dalridor.player.listener.LockPortraitListener

class SystemCourseLockPortraitListener : LockPortraitListener {
    override fun onLockScreenMode(type: Int) {

    }
}
