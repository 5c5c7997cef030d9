/*
 * Builds a share-poster QR code request from the signed-in user and an activity id, fetches the
 * image through the repository, and publishes its byte stream to observers via stream. Loading
 * shows when the flow starts and is dismissed on either failure or success.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CreateQRCodeParam
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.io.InputStream
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InviteGiftSharePostersViewModel : BaseViewModel() {

    val repository by lazy {
        MineRepository()
    }

    val stream: MutableLiveData<InputStream> by lazy { MutableLiveData() }

    //邀请海报图片
    fun createVipSpokesmanQrCode(activityId : String) {
        viewModelScope.launch {
            // With no login service or no user, the coroutine returns before any request or
            // loading, so stream keeps its previous value.
            val user = (ServiceFactory.service(ILoginService::class))?.getUser() ?: return@launch
            // For example, activityId 7 and userId 42 give
            // pages/turnToIntroduce/index/index?activityId=7&userId=42.
            val path =
                "pages/turnToIntroduce/index/index?activityId=${activityId}&userId=${user.userId}"
            val data = CreateQRCodeParam.Data(user.userId)
            val request = CreateQRCodeParam("YOUR_WECHAT_MINI_PROGRAM_APP_ID", data, path)
            repository.createVipSpokesmanQrCode(request)
                .onStart {
                    showLoading()
                }.catch { e ->
                    dismissLoading()
                    ToastUtils.showShort(e.message)
                }.collect {
                    dismissLoading()
                    stream.value = it.byteStream()
                }
        }
    }

}
