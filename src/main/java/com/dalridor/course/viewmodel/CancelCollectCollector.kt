/*
 * Collector that, for every emitted value, shows a success toast and sets isCollectLiveData to
 * false, whatever the value is.
 */
package com.dalridor.course.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class CancelCollectCollector(private val model: CoursePlayViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ToastUtils.showShort("取消收藏成功")
        model.isCollectLiveData.value = false
    }
}
