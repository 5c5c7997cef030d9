/*
 * Sends play records and add or remove collection requests through a lazily created
 * ResourceRepository, each launched in viewModelScope so the work is cancelled when the view model
 * is cleared. Adding and cancelling build a CollectionParm with the lesson resource id, a status
 * flag and, when a login service returns a user, that user's id. On success they show a toast,
 * post EventMessage(2051) on the default EventBus and publish the new state through
 * isCollectLiveData. On failure they show only a toast, and the LiveData keeps its previous value.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.CollectionParm
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AudioPlayViewModel : BaseViewModel() {
    val repository: ResourceRepository by lazy {
        ResourceRepository()
    }
    var isCollect:Boolean =  true
    val isCollectLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**
     * Any error from the flow is discarded and emitted values are ignored, so callers get no
     * result back.
     */
    fun recordPlay(trackId: String) {
        viewModelScope.launch {
            repository.recordPlay(trackId)
                .catch {  }.collect {

                }
        }
    }

    fun addCollect(lessonResourceId: Long) {
        viewModelScope.launch {
            val iLoginService = ServiceFactory.service(ILoginService::class)
            val userInfo: UserInfo? = iLoginService?.getUser()
            val parm = CollectionParm()
            parm.lessonResourceId = lessonResourceId
            // Status 0 marks an add request; cancelCollect sends 1 for the same resource id.
            parm.status = 0
            // With no login service or no user, userId keeps whatever default CollectionParm gives
            // it.
            userInfo?.let {
                parm.userId = userInfo.userId.toLong()
            }



            repository.addCollect(parm)
                .onStart {

                }
                .catch {
                ToastUtils.showShort("收藏失败")
            }
                .collect {
                    ToastUtils.showShort("收藏成功")
                    EventBus.getDefault().post(EventMessage(2051))
                    // Direct assignment works because viewModelScope collects on the main
                    // dispatcher.
                    isCollectLiveData.value=true
                }
        }
    }

    fun cancelCollect(lessonResourceId: Long) {
        viewModelScope.launch {
            val iLoginService = ServiceFactory.service(ILoginService::class)
            val userInfo: UserInfo? = iLoginService?.getUser()
            val parm = CollectionParm()
            parm.lessonResourceId = lessonResourceId
            parm.status = 1
            userInfo?.let {
                parm.userId = userInfo.userId.toLong()
            }
            repository.cancelCollect(parm)
                .onStart {
                }
                .catch {
                ToastUtils.showShort("取消收藏失败")
            }
                .collect {
                    EventBus.getDefault().post(EventMessage(2051))
                    ToastUtils.showShort("取消收藏成功")
                    isCollectLiveData.value=false
                }
        }
    }

}
