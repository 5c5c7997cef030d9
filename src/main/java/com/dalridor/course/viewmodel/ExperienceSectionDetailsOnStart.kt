/*
 * No-op onStart action for a SectionDetailBean flow, so nothing is emitted or shown before
 * upstream values arrive.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class ExperienceSectionDetailsOnStart :
    suspend (FlowCollector<SectionDetailBean>) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<SectionDetailBean>): Unit = Unit
}
