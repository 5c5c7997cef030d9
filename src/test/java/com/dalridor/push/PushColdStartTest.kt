package com.dalridor.push

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.dalridor.bean.constant.Constant
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.host.Host
import com.dalridor.wonderbox.view.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A class of its own: no screen of the app may have been open in this process. */
@RunWith(RobolectricTestRunner::class)
class PushColdStartTest {
    @Test
    fun aNoticeOpenedWhileNoScreenIsOpenStartsTheAppWithIt() {
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"id":"9003","title":"订单已发货","type":2,"jumperType":2}"""))
        Host.waitUntil { Host.peekStartedActivity() != null }
        val launch = Host.nextStartedActivity()!!
        assertEquals(LaunchActivity::class.java.name, launch.component?.className)
        Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
        // the notice waits for the main screen, in the form the launch and main screens read
        assertEquals("9003", JSON.parseObject(Constant.pushMessage, PushNoticeBean::class.java).n_extras.id)
    }
}
