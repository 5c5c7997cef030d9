/*
 * Loads the experience goods used for month and age selection and publishes them to observers
 * through the month LiveData. The goodsType field picks which repository request
 * getExperienceMonth starts, so set it before calling. Each request shows loading on start and
 * dismisses it on success or on error.
 */
package com.dalridor.course.viewmodel

import android.annotation.SuppressLint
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

class ExperienceSelectMonthAgeViewModel : BaseViewModel() {

    /**
     * Created on first use and reused for every later request.
     */
    val repository: CourseRepository by lazy {
        CourseRepository()
    }
    val month: MutableLiveData<List<ExperienceGoodsBean>> by lazy {
        MutableLiveData()
    }
    /*
    * 0    -> getExperienceGoods
    * 110  -> getWowLectureHallExperienceGoods
    * */
    var goodsType: Int = 0

    /**
     * 获取体验课月份年龄
     *  */
    @SuppressLint("CheckResult")
    fun getExperienceMonth() {
        // Any goodsType other than 0 or 110 matches no branch, so no request starts and month
        // keeps its previous value.
        when (goodsType) {
            0 -> {
                viewModelScope.launch {
                    repository.getExperienceGoods()
                        .onStart { showLoading() }
                        .catch { e ->
                            ToastUtils.showShort(e.message)
                            // After a failure, collect never runs, so the loading indicator must
                            // be dismissed here as well.
                            dismissLoading()
                        }
                        .collect {
                            dismissLoading()
                            // Each emitted list replaces the previous value. viewModelScope runs
                            // on the main thread, which setting value requires.
                            month.value = it
                        }
                }
            }
            // This uses the same pipeline as case 0, with only the repository source changed.
            110->{
                viewModelScope.launch {
                    repository.getWowLectureHallExperienceGoods()
                        .onStart { showLoading() }
                        .catch { e ->
                            ToastUtils.showShort(e.message)
                            dismissLoading()
                        }
                        .collect {
                            dismissLoading()
                            month.value = it
                        }
                }
            }
        }
    }
}
