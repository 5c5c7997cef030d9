/*
 * Has a single no-argument entry point into the knowledge module.
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface IKnowledgeService : IProvider {
    fun toKnowledge()
}
