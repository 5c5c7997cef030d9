/*
 * Checks that the Application Robolectric creates is the same object the app, the base app and the
 * utils library each hold, and that ARouter was initialised.
 */
package com.dalridor.wonderbox.app

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.dalridor.base.app.BasicApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startSetsUpRouterAndCommonComponent() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.app)
        assertSame(app, BasicApp.instance)
        // CommonComponent hands the app to the utils, and ARouter.getInstance throws until init ran.
        assertSame(app, Utils.getApp())
        // Called only for its throw: the test fails here if the router was not initialised.
        ARouter.getInstance()
    }
}
