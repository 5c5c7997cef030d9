/*
 * Implements the home module's IHomeService on ARouter and is registered under
 * ServicePath.HOME_SERVER, so other modules can open home screens through the service interface
 * instead of importing the classes. init adds a route group that maps HOME to HomeFragment as a
 * FRAGMENT route. homeFragment, evaluation and shareReport only build a path and navigate, so the
 * routes they name must already be registered when they are called.
 */
package com.dalridor.home.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.home.view.fragment.HomeFragment
import com.dalridor.home.constant.ServicePath.HOME
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.IHomeService

@Route(path = ServicePath.HOME_SERVER)
class HomeService : IHomeService {
    /**
     * This is a getter, so each read runs a new navigation; the non-null cast throws if navigation
     * yields null or something that is not a Fragment.
     */
    override val homeFragment: Fragment get() {
        return ARouter.getInstance().build("/home/home").navigation() as Fragment
    }

    override fun evaluation() {
        ARouter.getInstance()
            .build("/home/evaluation")
            .navigation()
    }

    override fun shareReport(reportId: String) {
        ARouter.getInstance()
            .build("/home/shareReport")
            .withString("reportId", reportId)
            .navigation()
    }

    override fun test() {
        ToastUtils.showShort("test")
    }

    /**
     * arouter-compiler 1.5.2 takes only android.app and support-library fragments for @Route, so
     * the androidx home fragment's route is added here, before getHomeFragment can ask for it.
     */
    override fun init(context: Context?) {
        ARouter.getInstance().addRouteGroup {
            // The lambda acts as the group's loadInto: it puts HOME into the route atlas as a
            // FRAGMENT route in group "home", with no parameter types and priority -1.
            it[HOME] = RouteMeta.build(RouteType.FRAGMENT, HomeFragment::class.java, HOME, "home", null, -1, Int.MIN_VALUE)
        }
    }
}
