/*
 * Requests a mini-program QR code image for the signed-in user and publishes it as an InputStream
 * through stream. createVipSpokesmanQrCode builds the request from the user's ID, a fixed target
 * and page path, and the given activity and channel IDs, then collects the repository flow on
 * viewModelScope, showing loading when it starts and dismissing it on error or on each result.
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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShareActivePostersViewModel : BaseViewModel() {

    val repository: MineRepository by lazy { MineRepository() }

    // 二维码图片流
    val stream: MutableLiveData<InputStream> by lazy { MutableLiveData<InputStream>() }

    /**
     * VIP会员中心 生成小程序二维码
     */
    fun createVipSpokesmanQrCode(activityId: String, channelId: String) {
        viewModelScope.launch {
            // With no login service or no user, the coroutine ends quietly: no loading, no
            // request, stream unchanged.
            val userInfo = ServiceFactory.service(ILoginService::class)?.getUser() ?: return@launch
            val data = CreateQRCodeParam.Data(userInfo.userId)
            data.target = "introduceNine"
            data.activityId = activityId
            data.channelId = channelId
            val createQRCodeParam = CreateQRCodeParam("YOUR_WX_APP_ID", data, "pages/web/web")
            repository.createVipSpokesmanQrCode(createQRCodeParam)
                .onStart { showLoading() }
                .catch {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                }.collect {
                    dismissLoading()
                    // Setting value is allowed here because collection runs on viewModelScope's
                    // main dispatcher.
                    stream.value = it.byteStream()
                }
        }
    }

}
