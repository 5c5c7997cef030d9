/*
 * Backs a screen that uploads up to two images to object storage, submits them with an activity
 * id, and checks the user's eligibility. Each action runs a flow in viewModelScope and shows
 * loading when it starts. Loading is dismissed on success, on an error (shown as a toast) and on
 * an empty result. Upload results are stored in image1 and image2, which updateShareAuditInfo
 * reads later, so an upload that has not finished is sent as an empty string.
 */
package com.dalridor.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.net.oss.OssManager
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.CheckUserInviteBean
import com.dalridor.mine.bean.param.UpdateShareAuditInfoParam
import com.dalridor.mine.repository.MineRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * 提交审核材料 vm
 */
class UpdateAuditInfoViewModel : BaseViewModel() {

    val repository by lazy { MineRepository() }

    /**
     * Only inviteCheck reads this field; updateShareAuditInfo uses its own parameter, so this must
     * be set before calling inviteCheck.
     */
    var activityId: String = ""

    val image1 by lazy { MutableLiveData<String>() }
    val image2 by lazy { MutableLiveData<String>() }

    val inviteCheck by lazy { MutableLiveData<CheckUserInviteBean>() }

    /**
     * Fetches STS credentials, then uploads the uri into the returned bucket. An index of 1 or 2
     * chooses which LiveData gets the upload result; any other index uploads the file and drops
     * the result.
     */
    fun updateImage(uri: Uri, index: Int) {
        viewModelScope.launch {
            repository.getAliyunOssSts()
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    Logger.e(it.message.toString())
                }.collect { bean ->
                    if (ObjectUtils.isEmpty(bean)) {
                        dismissLoading()
                        return@collect
                    }
                    // The credentials go into OssManager before upload so the upload can use them.
                    OssManager.instance.updateSts(bean!!)
                    val bucket = bean.bucket
                    // Each call gets a new random key, so repeated uploads do not share an object
                    // name.
                    val objectKey = UUID.randomUUID().toString()
                    OssManager.instance.upload(bucket, objectKey, uri)
                        .catch {
                            ToastUtils.showShort(it.message)
                            Logger.e(it.message.toString())
                            dismissLoading()
                        }.collect {
                            dismissLoading()
                            when (index) {
                                1 -> {
                                    image1.value = it
                                }

                                2 -> {
                                    image2.value = it
                                }
                            }
                        }
                }
        }
    }

    /**
     * 提交分享信息
     */
    fun updateShareAuditInfo(activityId: String) {
        viewModelScope.launch {
            val param = UpdateShareAuditInfoParam()
            param.activityId = activityId
            // A missing image becomes "", so two entries are always sent; with only image1 set the
            // result is ["url1",""].
            val imgs = arrayOf(image1.value ?: "", image2.value ?: "")
            param.images = JSON.toJSONString(arrayListOf(*imgs))
            repository.updateShareAuditInfo(param)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    ToastUtils.showShort("上传成功")
                    // After success, EventBus subscribers are notified, then finish is set.
                    EventBus.getDefault().post(EventMessage(2817))
                    finish.value = Unit
                }
        }
    }

    fun inviteCheck(shareOrUpdate: String, flag: String? = null) {
        viewModelScope.launch {
            repository.checkApplicableUserType(activityId, flag)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // A null result only dismisses loading; otherwise shareOrUpdate is stored on
                    // the bean so observers know which action asked for the check.
                    it?.apply {
                        this.shareOrUpdate = shareOrUpdate
                        inviteCheck.value = this
                    }
                }
        }
    }
}
