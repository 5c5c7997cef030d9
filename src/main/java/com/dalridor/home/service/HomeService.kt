package com.dalridor.home.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.service.inf.IHomeService

class HomeService : IHomeService {
    override fun getHomeFragment(): Fragment {
        // navigation() returns the Fragment instance for a fragment route; the cast throws if
        // "/home/home" resolves to anything else.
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

    override fun init(context: Context?) {
    }
}
