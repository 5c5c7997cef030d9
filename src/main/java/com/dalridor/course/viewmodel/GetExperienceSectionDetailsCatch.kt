/*
 * Error handler for a SectionDetailBean flow; its empty body emits nothing and ignores the error.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

class GetExperienceSectionDetailsCatch {
    suspend operator fun invoke(collector: FlowCollector<SectionDetailBean>, e: Throwable) {
    }
}
