/*
 * The main-screen view model turns event codes into a tab position plus a relaunch of
 * MainActivity, reads a stored skin setting, and fetches app version, popup dialogs and register
 * coupons from MainRepository. Each result is published through LiveData for observers. Every
 * fetch runs in viewModelScope behind an empty catch, so a failed flow ends without publishing
 * anything.
 */
package com.dalridor.wonderbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.manager.DataStore
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.SkinBean
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.wonderbox.bean.AppVersionBean
import com.dalridor.wonderbox.bean.HomeDialogBean
import com.dalridor.wonderbox.repository.MainRepository
import com.dalridor.wonderbox.view.activity.MainActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    val repository = MainRepository()

    /**
     * Tab index, from 0 to 4, that onMessageEvent sets just before it starts MainActivity.
     */
    val moveToPosition  by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Stays null until a stored string parses; a later parse failure keeps the previous value.
     */
    var skin: SkinBean? = null
    /**
     * Set to true after every emitted setting, whether or not parsing worked, so observers read
     * skin only after this fires.
     */
    val initSkin: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    /**
     * Codes map to positions as 1025→0, 1029→1, 1026→2, 1028→3 and 1027→4; any other code gets
     * only the base handling.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {

            1025->{
                moveToPosition.value = 0
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            1026->{
                moveToPosition.value = 2
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            1028->{
                moveToPosition.value = 3
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            1029->{
                moveToPosition.value = 1
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            1027->{
                moveToPosition.value = 4
                ActivityUtils.startActivity(MainActivity::class.java)
            }
            5 -> {
                // The ?. skips a call when that service is not registered, so either call may run
                // without the other.
                ServiceFactory.service(IMainService::class)?.gotoMain()
                ServiceFactory.service(ILoginService::class)?.login()
            }

        }
    }

    fun getSkinInfo() {
        viewModelScope.launch {
            DataStore.instance.getSettingString("skin_info")
                .catch { }
                .collect {
                    try {
                        // A malformed string leaves skin unchanged, and initSkin is still set
                        // below.
                        skin = JSON.parseObject(it, SkinBean::class.java)

                    } catch (e: Exception) {
                    }
                    initSkin.value = true
                }
        }
    }

    val versionInfo: MutableLiveData<AppVersionBean> by lazy { MutableLiveData<AppVersionBean>() }
    fun getAppVersion() {
        viewModelScope.launch {
            repository.getAppVersion()
                .onStart {
                }
                .catch {
                }
                .collect { versionInfo.value = it }
        }
    }

    /**
     * Filled by getUserRegisterCouponList, not by getPopup.
     */
    val coupons: MutableLiveData<List<CouponBean>> by lazy { MutableLiveData() }
    fun getPopup() {

        viewModelScope.launch {
            // The id is null when there is no login service or no current baby, and it is passed
            // on as null.
            repository.getPopup(ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id)
                .onStart {
                }
                .catch {
                }
                .collect {list->

                    if (list != null) {
                        // Example: entries with applyTerminal 0, 2 and 1 leave two entries, the
                        // first and the last.
                        val  onlyMobile = arrayListOf<HomeDialogBean>()
                        list.forEach {  it->//只保留 applyTerminal 为 0 或 1 的弹窗
                            if (it.applyTerminal==0||it.applyTerminal==1){
                                onlyMobile.add(it)
                            }
                        }
                        // A null list from the repository leaves dialogList untouched.
                        dialogList.value = onlyMobile
                    }
                }
        }
    }

    /**
     * Declared after getPopup but lazy, so it is created on first access.
     */
    val dialogList: MutableLiveData<List<HomeDialogBean>> by lazy { MutableLiveData() }


    /**
     * On failure, coupons keeps its last value.
     */
    fun getUserRegisterCouponList() {
        viewModelScope.launch {
            repository.getUserRegisterCouponList()
                .onStart {
                }
                .catch {
                }
                .collect { coupons.value = it }

        }
    }

}
