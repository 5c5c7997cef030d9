/*
 * Fetches goods lists from the course repository and publishes them through one LiveData for
 * observers. Each loader runs in viewModelScope, shows loading when the flow starts, and dismisses
 * it on either an emission or an error.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.repository.CourseRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SpecialSelectMonthAgeViewModel : BaseViewModel() {
    val repository by lazy { CourseRepository() }

    /**
     * Both loaders write here, so it holds the result of whichever flow emitted last.
     */
    val month: MutableLiveData<List<ExperienceGoodsBean>> by lazy { MutableLiveData() }

    fun getSpecialLessonGoods() {
        viewModelScope.launch {
            repository.getSpecialLessonGoods()
                .onStart { showLoading() }
                .catch {
                    // On failure the message is toasted and month keeps its previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                }
        }
    }

    fun getPianoLessonGoods() {
        viewModelScope.launch {
            repository.getPianoLessonGoods(30)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                }
        }

    }
}
