/*
 * ViewModel base that owns a main-thread coroutine scope, cancelled in onCleared, and exposes
 * LiveData for loading state, finishing and a browse time. It registers with EventBus in onCreate
 * and unregisters in onDestroy of the lifecycle it observes, so events arrive only while it is
 * attached as an observer.
 */
package com.dalridor.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalridor.base.bean.EventMessage
import com.dalridor.core.lifecycle.AllLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseViewModel : ViewModel(), AllLifecycleObserver {

    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    fun getScope(): CoroutineScope = scope

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
    val finish: MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * Delivered on the main thread, so the LiveData value can be set directly. Only code 2052 is
     * handled, and its data is cast to Int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            2052 -> {
                browserTime.value = event.data as Int
            }
        }

    }

    /**
     * 浏览点击的时间
     */
    val browserTime: MutableLiveData<Int> by lazy {
        // Holds -1 until an event supplies a time.
        MutableLiveData<Int>(-1)
    }

    /**
     * 加载状态 （true 加载 false close）
     */
    val loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        loading.value = true
    }

    /**
     * close
     */
    fun dismissLoading() {
        loading.value = false
    }
}
