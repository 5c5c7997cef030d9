/*
 * Loads the VIP share copywriting list and exposes it through record. The request runs on
 * viewModelScope; loading shows when the repository flow starts, errors show their message as a
 * short toast and dismiss loading, and each emitted list dismisses loading and replaces record.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CopywritingRecordBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// 分享文案
class ShareCopySelectDialogViewModel : BaseViewModel() {

    val repository: MineRepository by lazy { MineRepository() }

    // 文案列表
    val record: MutableLiveData<List<CopywritingRecordBean>> by lazy { MutableLiveData<List<CopywritingRecordBean>>() }

    /**
     * VIP会员中心分享文案
     */
    fun politelyInviteCopywritingRecord() {
        viewModelScope.launch {
            repository.politelyInviteCopywritingRecord(1)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Every emission overwrites the previous list, so observers always see only
                    // the latest one.
                    record.value = it
                }
        }
    }

}
