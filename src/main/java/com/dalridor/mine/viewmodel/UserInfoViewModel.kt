/*
 * Lets the user replace the avatar. updateImage fetches temporary storage credentials, uploads the
 * picked image under a random key, then hands the string the upload emits to saveAvatar.
 * saveAvatar persists it and posts event code 3. A loading indicator wraps each request. An
 * incoming event with code 4 makes refresh emit.
 */
package com.dalridor.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.net.oss.OssManager
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.R
import com.dalridor.mine.bean.param.UserInfoParams
import com.dalridor.mine.repository.MineRepository
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class UserInfoViewModel : BaseViewModel() {

    val repository: MineRepository by lazy { MineRepository() }

    val avatar: MutableLiveData<String> by lazy { MutableLiveData() }

    val refresh: MutableLiveData<Unit> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Code 4 only signals observers of refresh; no data is loaded here.
        if (event?.code == 4) {
            // 更新数据
            refresh.value = Unit
        }
    }

    /**
     * The params carry just the avatar field.
     */
    fun saveAvatar(avatar:String) {
        val param = UserInfoParams()
        param.avatar = avatar
        viewModelScope.launch {
            repository.updateUserInfo(param)
                .onStart { showLoading() }
                .catch {
                    // catch ends the flow without reaching collect, so loading must be dismissed
                    // here too.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    ToastUtils.showShort(R.string.mine_save_success)
                    EventBus.getDefault().post(EventMessage(3))
                }
        }
    }

    fun updateImage(uri: Uri) {
        viewModelScope.launch {
            repository.getAliyunOssSts()
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    Logger.e(it.message.toString())
                }
                .collect {
                    // Empty credentials end the chain silently, with no toast, just hiding the
                    // loading.
                    if(ObjectUtils.isEmpty(it)){
                        dismissLoading()
                        return@collect
                    }
                    OssManager.instance.updateSts(it!!)
                    val bucket = it.bucket
                    // A fresh UUID per call gives each upload a distinct object name in the
                    // bucket.
                    val objectKeyName = UUID.randomUUID().toString()
                    OssManager.instance.upload(bucket, objectKeyName, uri)
                        .catch {
                            ToastUtils.showShort(it.message)
                            Logger.e(it.message.toString())
                            dismissLoading()
                        }
                        .collect {
                            // Loading is hidden here, then saveAvatar shows it again in its own
                            // coroutine.
                            dismissLoading()
                            // avatar is set before the save request finishes, so observers see the
                            // new value even if saving fails.
                            avatar.value = it
                            saveAvatar(it)
                        }
                }
        }
    }
}
