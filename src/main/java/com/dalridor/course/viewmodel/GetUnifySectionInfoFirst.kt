/*
 * Start hook for a SectionDetailBean flow; its empty body emits nothing before values arrive.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

class GetUnifySectionInfoFirst {
    suspend operator fun invoke(it: FlowCollector<SectionDetailBean>) {
    }
}
