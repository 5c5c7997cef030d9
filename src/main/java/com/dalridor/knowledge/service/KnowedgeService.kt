package com.dalridor.knowledge.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.IKnowedgeService

@Route(path = ServicePath.KNOWLEDGE_SERVER)
class KnowedgeService: IKnowedgeService {
    override fun init(context: Context?) {
    }

    override fun toKnowledge() {
        ARouter.getInstance().build("/knowledge/home").navigation()
    }
}
