/*
 * Registers an IKnowledgeService with ARouter under ServicePath.KNOWLEDGE_SERVER; toKnowledge
 * navigates to the /knowledge/home route and init needs no setup.
 */
package com.dalridor.knowledge.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.IKnowledgeService

@Route(path = ServicePath.KNOWLEDGE_SERVER)
class KnowledgeService: IKnowledgeService {
    override fun init(context: Context?) {
    }

    override fun toKnowledge() {
        ARouter.getInstance().build("/knowledge/home").navigation()
    }
}
