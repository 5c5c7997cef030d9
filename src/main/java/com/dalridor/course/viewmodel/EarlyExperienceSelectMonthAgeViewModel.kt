/*
 * Fetches experience-class goods for a type and publishes them through month, showing a loading
 * indicator while the repository flow runs. Errors are toasted and also end loading.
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

class EarlyExperienceSelectMonthAgeViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }

    val month by lazy { MutableLiveData<List<ExperienceGoodsBean>>() }

    fun getExperienceMonth(goodsType: Int) {
        viewModelScope.launch {
            repository.getExperienceClassGoods(goodsType)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Needed here because collect is not reached after a failure, so without it
                    // the indicator would stay visible.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // viewModelScope runs on the main dispatcher, so value can be set directly;
                    // each emission replaces the previous list.
                    month.value = it
                }

        }
    }
}
