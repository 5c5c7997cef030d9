/*
 * Backs a share poster screen. saveSharingReport saves a sharing record for a report, keeps the
 * returned id in shareId, and then requests a QR code that carries that id. The QR code image
 * reaches observers as an InputStream in stream. saveImage turns a rendered view into a bitmap and
 * saves it to the album. Each request shows loading when it starts and dismisses it on success or
 * on error.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.bean.CreateQRCodeParam
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.InputStream

class PlaCardViewModel : BaseViewModel(){
    val repository: GrowthRecordRepository by lazy { GrowthRecordRepository() }

    var shareId :String =""
    /**
     * 二维码图片流
     */
    val stream: MutableLiveData<InputStream> by lazy { MutableLiveData<InputStream>() }

    /**
     * The current time in milliseconds is added as a query, so each new instance builds a
     * different URL.
     */
    var img = "https://cdn.example/assets/poster/hb_01.png"+ "?"+System.currentTimeMillis()

    /**
     * 保存图片
     */
    fun saveImage(view: View) {
        viewModelScope.launch {
            val bitmap = ImageUtils.view2Bitmap(view)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true);
            // Subscribers get this event after the save call returns.
            EventBus.getDefault().post(EventMessage(533))
        }
    }

    /**
     * 家长端->保存分享报告
     */
    fun saveSharingReport(reportId:String) {
        viewModelScope.launch {
            val maps = hashMapOf<String, String>()
            maps["assessReportId"] = reportId
            maps["mode"] = "1"
            maps["goodsCategoryId"] = "110"
            repository.saveSharingReport(maps)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // The response is turned into a string to make the id that the QR code request
                    // embeds.
                    shareId = it.toString()
                    // This must run after shareId is assigned, because the QR request reads
                    // shareId.
                    createVipSpokesmanQrCode()
                }
        }
    }
    /**
     * 家长端->生成二维码
     */
    private fun createVipSpokesmanQrCode() {
        viewModelScope.launch {
            val service = ServiceFactory.service(ILoginService::class)
            // If no login service or user is available, the request stops quietly and stream keeps
            // its old value.
            val userInfo = service?.getUser() ?: return@launch
            val dataParam = CreateQRCodeParam.Data(userInfo.userId)
            dataParam.target = "lectureRoomExperienceIntroduce"
            dataParam.shareId = shareId
            val param = CreateQRCodeParam(
                "YOUR_WECHAT_APP_ID",
                dataParam,
                "pages/web/web"
            )

            repository.createVipSpokesmanQrCode(param)
                .onStart { showLoading() }
                .catch {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                }
                .collect {
                    dismissLoading()
                    // Observers receive the byte stream of the response body.
                    stream.value = it.byteStream()
                }
        }
    }
}
