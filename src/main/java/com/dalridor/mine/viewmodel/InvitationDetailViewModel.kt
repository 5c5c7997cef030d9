/*
 * Starts a repository purchase flow in viewModelScope, shows loading until the flow emits or
 * fails, then posts each emitted Boolean to purchaseStatus or toasts the error message.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InvitationDetailViewModel: BaseViewModel() {
    val mineRepository:MineRepository by lazy { MineRepository() }
    val purchaseStatus: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun purchase(){
        viewModelScope.launch {
            mineRepository.purchase()
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect{
                    dismissLoading()
                    // Assigning value directly works because viewModelScope collects on the main
                    // dispatcher, and an error leaves the previous value unchanged.
                    purchaseStatus.value=it
                }
        }
    }
}
