package com.dalridor.knowledge.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.inf.IKnowedgeService

class KnowedgeService: IKnowedgeService {
    override fun init(context: Context?) {
    }

    override fun toKnowledge() {
        ARouter.getInstance().build("/knowledge/home").navigation()
    }
}
