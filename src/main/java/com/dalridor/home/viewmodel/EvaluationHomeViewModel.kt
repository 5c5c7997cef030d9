/*
 * Loads data for the evaluation home screen. Each method reads the current baby's id from the
 * login service and collects a repository flow, showing loading when the flow starts. Loading is
 * dismissed either on an error, which shows a short toast, or on each emitted value. Results are
 * posted to lazily created LiveData that the screen observes.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.home.bean.CheckHasQuestionBean
import com.dalridor.home.bean.ReportCheckBean
import com.dalridor.home.repository.HomeRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class EvaluationHomeViewModel : BaseViewModel() {
    val repository: HomeRepository by lazy { HomeRepository() }
    val checkHasData by lazy { MutableLiveData<CheckHasQuestionBean>() }

    /**
     * 查询报告状态
     */
    val reportStatus by lazy { MutableLiveData<ReportCheckBean>() }

    //获取问题列表是否有数据
    fun getQuestionList() {
        viewModelScope.launch {
            // The id is null when the service or current baby is missing, and it is passed to the
            // repository as is.
            val babyId = ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.id
            repository.getQuestionList(babyId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    val beAnswerListBean = CheckHasQuestionBean()
                    // isEmpty ends up true when the result has content, and false when it is null
                    // or empty.
                    beAnswerListBean.isEmpty = !ObjectUtils.isEmpty(it)
                    checkHasData.value = (beAnswerListBean)
                }
        }
    }

    fun checkUserHasReport(immediatelyAssess:Int) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.id
            repository.checkUserHasReport(babyId,immediatelyAssess)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Copies the requested flag onto the returned bean so observers can tell which
                    // check it answers; a null result skips this and is still posted.
                    it?.immediatelyAssess = immediatelyAssess
                    reportStatus.value = (it)
                }
        }
    }
}
