/*
 * Loads a share-gift activity, checks whether the user qualifies for its invitation and checks
 * whether an update is allowed, publishing each result through LiveData for a screen to observe.
 * Each request runs in viewModelScope as a repository flow that shows loading when it starts and
 * dismisses it on either a value or an error; errors are shown as a toast. All three requests use
 * activityId, so it must be set before any of them is called. Incoming event codes can reload the
 * activity or finish the screen.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CheckUserInviteBean
import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ShareGiftActiveViewModel : BaseViewModel() {
    val repository = MineRepository()

    val inviteCheck by lazy { MutableLiveData<CheckUserInviteBean>() }
    val activeDetail by lazy { MutableLiveData<ShareGiftActiveBean>() }
    val canUpdate by lazy { MutableLiveData<Boolean>() }

    /**
     * Only getShareActivity fills activeList and rule, and they stay null until a non-null detail
     * arrives.
     */
    var activeList: List<ShareGiftActiveBean.ActiveBean>? = null
    var rule: ShareGiftActiveBean.RuleBean? = null
    var activityId: String = ""

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            2817 -> getShareActivity()
            266 ->  finish.value = Unit
        }
    }

    fun getShareActivity() {
        viewModelScope.launch {
            repository.getShareActivity(activityId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                if (it != null) {
                    // The rule and jumpUrl fields hold JSON text. They are parsed into the cached
                    // fields before activeDetail is set, so observers already see fresh values. A
                    // null result leaves the old rule and activeList in place but still posts
                    // null.
                    rule = JSON.parseObject(it.rule, ShareGiftActiveBean.RuleBean::class.java)
                    activeList =
                        JSON.parseArray(it.jumpUrl, ShareGiftActiveBean.ActiveBean::class.java)
                }
                activeDetail.value = it
            }
        }
    }

    fun inviteCheck(shareOrUpdate: String, flag: String? = null) {
        viewModelScope.launch {
            repository.checkApplicableUserType(activityId, flag).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                if (it != null) {
                    // Tags the result with the requesting action so one observer can handle both
                    // share and update. A null result posts nothing.
                    it.shareOrUpdate = shareOrUpdate
                    inviteCheck.value = it
                }
            }
        }
    }

    fun getUnderReview () {
        viewModelScope.launch {
            repository.getUnderReview(activityId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // True only when the response is exactly 0. Any other value, for example 1, sets
                // false.
                canUpdate.value = it == 0
            }
        }
    }
}
