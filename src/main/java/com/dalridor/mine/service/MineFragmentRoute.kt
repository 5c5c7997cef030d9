package com.dalridor.mine.service

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.view.fragment.MineFragment

/**
 * The route to the mine tab, as a route table would hold it. arouter-compiler 1.5.2 takes
 * fragments of the framework and of the old support library only and refuses an AndroidX one,
 * so the mine service adds this route when it starts.
 */
class MineFragmentRoute : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas[ServicePath.MINE] =
            RouteMeta.build(RouteType.FRAGMENT, MineFragment::class.java, ServicePath.MINE, "mine", null, -1, Int.MIN_VALUE)
    }
}
