/*
 * Loads the reward-home detail for the current activityId into data, turns its invited users into
 * a fixed nine-slot grid in inviteUsers, and checks whether the user qualifies, posting the result
 * to inviteCheck. Both requests show loading on start and dismiss it on success or error. An event
 * with code 266 reloads the detail.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CheckUserInviteBean
import com.dalridor.mine.bean.InviteUserBean
import com.dalridor.mine.bean.RewardHomeBean
import com.dalridor.mine.repository.MineRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class IntroduceViewModel: BaseViewModel() {

    val repository = MineRepository()
    /**
     * Passed unchanged to both repository calls, so it must be set before either request runs.
     */
    var activityId = ""
    val data by lazy { MutableLiveData<RewardHomeBean>() }
    val inviteUsers by lazy { MutableLiveData<List<InviteUserBean>>() }
    val inviteCheck by lazy { MutableLiveData<CheckUserInviteBean>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // refresh the invitation detail
            266 -> {
                getUserInvitationDetail()
            }
        }
    }

    fun getUserInvitationDetail() {
        viewModelScope.launch {
            repository.getUserInvitationDetail(activityId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Loading is dismissed here too, so a failed request does not leave it
                    // showing; data keeps its previous value.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // The grid is published before data, so inviteUsers observers fire first.
                    it?.let { bean -> buildInviteUsers(bean.invitedUsersList) }
                    data.value = it
                }
        }
    }

    /**
     * 构建邀请得学币的用户列表（已注册，未注册）
     */
    fun buildInviteUsers(list: List<RewardHomeBean.UserBean>?) {
        // A null or empty list returns early, leaving inviteUsers unchanged.
        if (ObjectUtils.isEmpty(list)) return
        val tempList = mutableListOf<InviteUserBean>()
        var i = 0
        // Always yields nine entries (i runs 0 to 8): the first min(size, 9) hold avatars and the
        // rest are empty; for example, three users give three filled slots and six blanks.
        while (true) {
            val inviteUserBean = InviteUserBean()
            if (list!!.size > i) {
                inviteUserBean.isUser = true
                inviteUserBean.cover = list[i].avatar
            }
            tempList.add(inviteUserBean)
            i++
            if (i > 8) {
                inviteUsers.value = tempList
                return
            }
        }
    }

    /**
     * 检查邀请人是否满足条件
     */
    fun inviteCheck() {
        viewModelScope.launch {
            repository.checkApplicableUserType(activityId, "1")
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null result leaves inviteCheck unchanged.
                    it?.let { bean -> inviteCheck.value = bean }
                }
        }
    }

}
