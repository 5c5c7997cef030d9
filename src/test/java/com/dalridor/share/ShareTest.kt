package com.dalridor.share

import android.graphics.Bitmap
import com.dalridor.host.Host
import com.dalridor.login.view.activity.LoginActivity
import com.dalridor.share.jump.WechatProgram
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * Without the WeChat app the SDK sends nothing and opens no screen; a shared web page leaves the
     * caller's picture alone, a shared image recycles it.
     */
    @Test
    fun withoutWeChatNothingIsSentAndPicturesAreHandledAsPromised() {
        Host.prepare()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        Share.wechatUrl(activity, "https://h5.kidsapp.example/h5-web/share", "成长记录", "宝宝的一天", bitmap)
        assertFalse(bitmap.isRecycled)
        WechatProgram(activity).jumpWithOrder("1001")
        Share.wechat(activity, bitmap)
        assertTrue(bitmap.isRecycled)
        assertNull(Host.nextStartedActivity())
    }
}
