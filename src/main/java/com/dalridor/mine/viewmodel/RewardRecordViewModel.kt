/*
 * Loads the user's reward records from MineRepository and flattens them into one list of section
 * headers and record rows for display. getUserReward collects the repository flow in
 * viewModelScope. Each item with activityType 4 or 6 gets a header row with its record count,
 * followed by one row per record, and the last row of each item is flagged isBottom. The finished
 * list is posted to records, while an error shows a toast and posts finishRefresh.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.RewardRecordSectionBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RewardRecordViewModel: BaseViewModel() {
    val mineRepository by lazy { MineRepository() }

    val records by lazy { MutableLiveData<List<RewardRecordSectionBean>>() }
    val finishRefresh by lazy { MutableLiveData<Unit>() }

    fun getUserReward(){
        viewModelScope.launch {
            mineRepository.getUserReward()
                .onStart { }
                .catch { e ->
                    ToastUtils.showShort(e.message)
                    finishRefresh.value = Unit
                }
                .collect{
                    // A null emission is ignored, so records keeps its previous value.
                    it?.let { data->
                        val dataList = mutableListOf<RewardRecordSectionBean>()
                        for(item in data) {
                            // Other activityType values get no header, but their records are still
                            // added as rows below.
                            when(item.activityType){
                                4 -> { // 邀请好友
                                    val head = RewardRecordSectionBean(true).apply {
                                        this.head = "邀请有礼"
                                        // The header shows how many records follow, or 0 when the
                                        // item's list is null.
                                        count = item.list?.size ?: 0
                                        isBottom = false
                                        activityType = item.activityType
                                    }
                                    dataList.add(head)
                                }
                                6 -> { // 分享
                                    val head = RewardRecordSectionBean(true).apply {
                                        this.head = "分享有礼"
                                        count = item.list?.size ?: 0
                                        isBottom = false
                                        activityType = item.activityType
                                    }
                                    dataList.add(head)
                                }
                            }
                            item.list?.forEachIndexed { index, records ->
                                val record = RewardRecordSectionBean(false).apply {
                                    this.data = records
                                    activityType = item.activityType
                                    // Only the last index is flagged: a list of 3 marks index 2.
                                    isBottom = index == item.list?.size?.minus(1)
                                }
                                dataList.add(record)
                            }
                        }
                        // The whole list is replaced in one assignment, so observers see one
                        // update per emission.
                        records.value = dataList
                    }
                }
        }

    }

}
