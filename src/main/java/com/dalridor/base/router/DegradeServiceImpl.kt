/*
 * Registers an ARouter DegradeService under the route string in PATH; both callbacks have empty
 * bodies, so a lost route or an init call does nothing here.
 */
package com.dalridor.base.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService

@Route(path = DegradeServiceImpl.PATH)
class DegradeServiceImpl: DegradeService {
    override fun onLost(context: Context?, postcard: Postcard?) {
    }

    override fun init(context: Context?) {
    }

    companion object{
        const val PATH = "/service/DegradeServiceImpl"
    }
}
