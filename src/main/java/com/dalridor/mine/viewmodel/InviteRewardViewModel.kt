/*
 * Loads the user's reward record through the repository inside viewModelScope, showing loading
 * when the flow starts and hiding it on failure or on each emitted value. data and inviteNumber
 * are lazily created LiveData holders for observers.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.InviteRewardBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteRewardViewModel : BaseViewModel() {

    val repository by lazy { MineRepository() }

    val data by lazy { MutableLiveData<List<InviteRewardBean.RewardGoods>>() }

    val inviteNumber by lazy { MutableLiveData<Int>() }

    fun getRecord(activityId: String) {
        viewModelScope.launch {
            repository.getUserReward()
                .onStart { showLoading() }
                .catch {
                    // A failure shows its message as a short toast before loading is hidden.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect { data ->
                    dismissLoading()
                }
        }
    }

}
