/*
 * Requests a QR code image for the logged-in user and hands it to observers as a byte stream. The
 * coroutine reads the user, builds the request around the user's id and a page path, collects the
 * repository flow with loading shown, then publishes the result through the stream LiveData.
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

class SharePostersViewModel : BaseViewModel() {
    val repository by lazy { MineRepository() }
    val stream by lazy { MutableLiveData<InputStream>() }
    fun createVipSpokesmanQrCode() {
        viewModelScope.launch {
            // When the login service or its user is null the block is skipped, so no request runs
            // and no loading appears.
            ServiceFactory.service(ILoginService::class)?.getUser()?.let {
                val param = CreateQRCodeParam(
                    "WX_APP_ID_PLACEHOLDER",
                    CreateQRCodeParam.Data(it.userId),
                    "pages/camp/campCommodity/campCommodity"
                )
                repository.createVipSpokesmanQrCode(param)
                    .onStart { showLoading() }
                    .catch { error ->
                        dismissLoading()
                        // A failure ends the flow without emitting, so loading must be dismissed
                        // here too; the toast text may be null.
                        ToastUtils.showShort(error.message)
                    }.collect {
                        dismissLoading()
                        // Each emission first clears loading, then replaces the previous stream
                        // value, which observers read themselves.
                        stream.value = it.byteStream()
                    }
            }

        }
    }

}
