/*
 * Start hook for a SignDayBean list flow; its empty body emits nothing before collection.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SignDayBean
import kotlinx.coroutines.flow.FlowCollector

class GetSignDayRecordFirst {
    suspend operator fun invoke(it: FlowCollector<List<SignDayBean>>) {
    }
}
