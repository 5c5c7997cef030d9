/*
 * Error handler for a SignDayBean list flow; the empty body emits nothing and ignores the error.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SignDayBean
import kotlinx.coroutines.flow.FlowCollector

class GetSignDayRecordCatch {
    suspend operator fun invoke(collector: FlowCollector<List<SignDayBean>>, e: Throwable) {
    }
}
