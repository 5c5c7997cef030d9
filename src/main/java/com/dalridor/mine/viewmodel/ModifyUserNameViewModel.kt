/*
 * Sends a nickname change through the repository's update flow and turns the result into screen
 * feedback: loading, a toast, an EventBus post, then the finish signal.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.R
import com.dalridor.mine.bean.param.UserInfoParams
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ModifyUserNameViewModel : BaseViewModel(){
    /**
     * Built lazily, so the repository is created on the first save.
     */
    val repository by lazy { MineRepository() }
    fun saveName(name:String){
        val param = UserInfoParams()
        param.nick = name
        viewModelScope.launch {
            // The catch operator only intercepts exceptions from upstream of it, not ones thrown
            // inside collect.
            repository.updateUserInfo(param)
                .onStart { showLoading() }
                .catch { ToastUtils.showShort(it.message);dismissLoading() }
                .collect{
                    // Pairs with the dismiss in catch, so the loading shown in onStart is cleared
                    // on either path.
                    dismissLoading()
                    ToastUtils.showShort(R.string.mine_save_success)
                    EventBus.getDefault().post(EventMessage(3))
                    // let the success toast show before closing the page
                    delay(1000L)
                    finish.value = Unit
                }
        }
    }
}
