/*
 * Turns a section id, star count and evaluation text into an AppraiseBean and saves it through
 * CourseRepository inside viewModelScope, so the work is cancelled along with the view model. The
 * save flow shows loading when it starts. An error toasts its message, while success posts
 * event-bus messages, shows a success toast and signals finish.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.R
import com.dalridor.course.bean.AppraiseBean
import com.dalridor.course.repository.CourseRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AppraiseViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }

    fun saveAppraise(sectionId: String, stars: Int, evaluation: String) {
        val bean = AppraiseBean()
        bean.sectionId = sectionId
        bean.stars = stars
        bean.evaluation = evaluation
        viewModelScope.launch {
            repository.saveAppraise(bean).onStart {
                showLoading()
            }.catch {
                // On failure the loading indicator is dismissed but finish is never set, so the
                // screen stays open.
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // notify listeners that the appraisal was saved
                EventBus.getDefault().post(EventMessage(520))
                EventBus.getDefault().post(EventMessage(513))
                // Of the three posted events, only this one carries the section id as its payload.
                EventBus.getDefault().post(EventMessage(528, sectionId))
                ToastUtils.showShort(R.string.course_appraise_success)
                finish.value = Unit
            }
        }
    }
}
