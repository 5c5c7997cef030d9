package com.dalridor.push

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.dalridor.bean.constant.Constant
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.host.Host
import com.dalridor.wonderbox.view.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A class of its own: no screen of the app may have been open in this process before these run. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PushColdStartTest {
    private fun notice(action: String) {
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(action).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"id":"9003","title":"订单已发货","type":2,"jumperType":2}"""))
    }

    /** Runs first, while no screen has been opened: only a tap starts the app. */
    @Test
    fun aNoticeArrivingWhileNoScreenIsOpenStartsNothing() {
        notice(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Host.peekStartedActivity())
    }

    @Test
    fun aNoticeOpenedWhileNoScreenIsOpenStartsTheAppWithIt() {
        notice(JPushInterface.ACTION_NOTIFICATION_OPENED)
        Host.waitUntil { Host.peekStartedActivity() != null }
        val launch = Host.nextStartedActivity()!!
        assertEquals(LaunchActivity::class.java.name, launch.component?.className)
        Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
        // the notice waits for the main screen, in the form the launch and main screens read
        assertEquals("9003", JSON.parseObject(Constant.pushMessage, PushNoticeBean::class.java).n_extras.id)
    }
}
