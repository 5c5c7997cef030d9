/*
 * Builds a QR code image for sharing an activity. createVipSpokesmanQrCode reads the logged-in
 * user, puts the user, activity and channel ids into a request, and collects the repository flow.
 * It then publishes the response body's byte stream through the stream LiveData, with a loading
 * indicator shown around the request.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CreateQRCodeParam
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.io.InputStream
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ShareActiveCreatePostersFragmentViewModel : BaseViewModel(){

    /**
     * Created on first use, so the view model keeps one repository instance.
     */
    val repository by lazy { MineRepository() }

    // 活动id
    var activityId: String = ""
    var position = 0;

    /**
     * Read when the QR request is built, so set it before calling createVipSpokesmanQrCode.
     */
    var channelId: String = ""

    /**
     * Each successful request replaces the value with a fresh stream of the response bytes.
     */
    val stream by lazy {
        MutableLiveData<InputStream>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.code == 2818) {
            event.data as Int
        }
    }

    fun createVipSpokesmanQrCode(activityId: String) {
        // 用户信息
        viewModelScope.launch {
            // If there is no login service or no user, the coroutine ends without showing loading
            // or sending a request.
            val userInfo =
                ServiceFactory.service(ILoginService::class)?.getUser() ?: return@launch
            val data = CreateQRCodeParam.Data(userInfo.userId).apply {
                this.target = "introduceNine"
                // This is the method's parameter; the view model's activityId field is not read
                // here.
                this.activityId = activityId
                // The qualified this is needed because, inside apply, the Data receiver's own
                // channelId would shadow this field.
                this.channelId = this@ShareActiveCreatePostersFragmentViewModel.channelId
            }
            val body = CreateQRCodeParam("YOUR_WECHAT_APP_ID",data,"pages/web/web")
            repository.createVipSpokesmanQrCode(body)
                .onStart {
                    showLoading()
                }.catch {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                }.collect {
                    dismissLoading()
                    // Collection runs on viewModelScope's main dispatcher, so value is assigned
                    // directly instead of posted.
                    stream.value=it.byteStream()
                }
        }
    }
}
