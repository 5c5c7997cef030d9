/*
 * Backs a baby-profile screen: it loads a baby record into `baby`, uploads a picked image as its
 * avatar, and saves the record. Each action collects a repository Flow in viewModelScope. Loading
 * is shown on start and dismissed on both error and result, and errors are toasted. `baby` is
 * shared state: getBabyInfo replaces it, updateImage sets its avatar, and save sends it as it
 * stands, so a new avatar is only included if its upload finished first. The UI hears of changes
 * through `update`, `avatar` and the inherited `finish`.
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
import com.dalridor.mine.bean.BabyDetailBean
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class BabyInfoViewModel : BaseViewModel() {
    val repository by lazy {
        BabyRepository()
    }
    val mineRepository by lazy {
        MineRepository()
    }
    /**
     * The getter swaps in a fresh BabyDetailBean whenever ObjectUtils.isEmpty reports the field
     * empty.
     */
    var baby = BabyDetailBean()
        get() {
            if (ObjectUtils.isEmpty(field))
                field = BabyDetailBean()
            return field
        }
    val update by lazy {
        MutableLiveData<Unit>()
    }

    fun getBabyInfo(id: Long) {
        viewModelScope.launch {
            repository.getBabyInfo(id)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null result leaves `baby` unchanged and fires no update, though loading is
                    // still dismissed.
                    it?.let {
                        baby = it
                        update.value = Unit
                    }
                }
        }
    }

    val avatar by lazy {
        MutableLiveData<String>()
    }

    fun updateImage(uri: Uri) {
        viewModelScope.launch {
            mineRepository.getAliyunOssSts()
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    Logger.e("${it.message}")
                }
                .collect {
                    // Empty credentials end the flow with loading dismissed and no upload.
                    if (ObjectUtils.isEmpty(it)) {
                        dismissLoading()
                        return@collect
                    }
                    // Credentials are set on OssManager before the upload, and the object key is a
                    // random UUID, so each upload gets a new name.
                    OssManager.instance.updateSts(it!!)
                    OssManager.instance.upload(it.bucket, UUID.randomUUID().toString(), uri)
                        .catch {
                            ToastUtils.showShort(it.message)
                            dismissLoading()
                        }
                        .collect {
                            dismissLoading()
                            // The uploaded string goes both to the observer and into `baby`, so a
                            // later save includes it.
                            avatar.value = it
                            baby.avatar = it
                        }
                }
        }
    }

    fun save() {
        viewModelScope.launch {
            repository.saveBaby(baby)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // After a successful save, the other screens are notified and, if a login
                    // service is registered, the user is refreshed before the screen is told to
                    // finish.
                    EventBus.getDefault().post(EventMessage(2))
                    ServiceFactory.service(ILoginService::class)?.refreshUser()
                    ToastUtils.showShort(R.string.mine_save_success)
                    finish.value = Unit
                }
        }
    }
}
