/*
 * Adds the current baby to a course section. It is a suspend function object that builds a
 * BabySectionBean and collects the repository's add flow, showing the model's loading state while
 * the request runs.
 */
package com.dalridor.course.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.course.bean.BabySectionBean
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

internal class AddBabySectionBlock(
    private val sectionId: String,
    private val model: CoursePlayViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Returns without showing loading or sending anything when there is no login service or no
        // current baby.
        val loginService = ServiceFactory.service(ILoginService::class) ?: return
        val info = loginService.getCurrentBaby() ?: return

        val bean = BabySectionBean()
        // A null baby id is sent as 0.
        bean.babyId = info.id ?: 0L
        bean.sectionId = sectionId
        model.repository.addBabySection(bean)
            .onStart {
                model.showLoading()
            }
            .catch { e ->
                ToastUtils.showShort(e.message)
                // Errors show their message in a toast and dismiss loading, and the flow then
                // completes without emitting.
                model.dismissLoading()
            }
            .collect {
                model.dismissLoading()
            }
    }
}
