/*
 * Holds the home tab's LiveData and starts each load in viewModelScope, so a pending fetch is
 * cancelled when the view model is cleared. Every load has one shape: the repository or DataStore
 * flow gets an onStart hook, a catch handler for upstream failures, and a collector built with
 * this view model. Fields are lazy, so the repository and each LiveData are made on first access.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.manager.DataStore
import com.dalridor.base.constant.SpKey
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.SkinBean
import com.dalridor.home.bean.NotifyBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The home tab's data: each load writes its LiveData through the collectors beside this class.
 */
open class HomeViewModel : BaseViewModel() {
    /**
     * The repository is shared by every load here, made on first use.
     */
    val repository by lazy(RepositoryInit)
    val homeInfo by lazy(HomeInfoFactory)
    val homeItemCode by lazy(HomeItemCodeFactory)
    val bannerList by lazy(bannerListInit)
    val campId by lazy(campIdInit)
    val types by lazy(TypesInit)
    val expertInfo by lazy(expertInfoInit)
    val expertList by lazy(expertListInit)
    val notifyLiveData by lazy(NotifyLiveDataInit)
    /**
     * Not LiveData: views read notifyList directly, and replacing or changing it notifies no
     * observer.
     */
    var notifyList = ArrayList<NotifyBean>()
    val purchaseStatus by lazy(PurchaseStatusInit)
    val refreshUserInfo by lazy(RefreshUserInfoInit)
    val scrollTop by lazy(ScrollTopInit)
    val showRedPoint by lazy(ShowRedPointInit)
    val unbindOrderList by lazy(UnbindOrderListInit)
    /**
     * Built inline and may hold null, which HomeFragment passes to the top-course layout as is.
     */
    val homeSkin by lazy { MutableLiveData<SkinBean.Data.Home?>() }

    fun setHomeSkin(home: SkinBean.Data.Home?) {
        // value is set synchronously, so setHomeSkin must be called on the main thread.
        homeSkin.value = home
    }

    fun getHomeInfo(babyId: String) {
        viewModelScope.launch {
            // babyId is passed as given; HomeFragment sends an empty string when there is no baby.
            repository.getHomeInfo(babyId).onStart { homeInfoOnStart() }.catch { homeInfoOnError(it) }
                .collect(HomeInfoCollector(this@HomeViewModel))
        }
    }

    fun getBannerList(babyId: Long?) {
        viewModelScope.launch {
            // A null babyId goes through to the repository unchanged.
            repository.getBannerList(babyId).onStart(bannerListBody).catch(bannerListCatch)
                .collect(BannerListCollector(this@HomeViewModel))
        }
    }

    fun getCampTeacher() {
        viewModelScope.launch {
            repository.getCampTeacher().onStart(campTeacherBody).catch(campTeacherCatch)
                .collect(CampIdCollector(this@HomeViewModel))
        }
    }

    fun getEncyclopediaTypeList(monthAgeId: String) {
        viewModelScope.launch {
            repository.getEncyclopediaTypeList(monthAgeId).onStart(encyclopediaTypeListBody)
                .catch(encyclopediaTypeListCatch).collect(EncyclopediaTypeListCollector(this@HomeViewModel))
        }
    }

    fun expertList() {
        viewModelScope.launch {
            repository.expertList().onStart(expertListBody).catch(expertListCatch)
                .collect(ExpertListCollector(this@HomeViewModel))
        }
    }

    fun getExpertInfo(expertId: Long) {
        viewModelScope.launch {
            repository.getExpertInfo(expertId).onStart(expertInfoBody).catch(expertInfoCatch)
                .collect(ExpertInfoCollector(this@HomeViewModel))
        }
    }

    /**
     * A user to remind gets the course notices of loginRemindApp; otherwise the notice is hidden.
     */
    fun getIsLoginRemind() {
        viewModelScope.launch {
            repository.getIsLoginRemind().onStart { isLoginRemindOnStart() }.catch { isLoginRemindOnError(it) }
                .collect(IsLoginRemindCollector(this@HomeViewModel))
        }
    }

    fun loginRemindApp() {
        viewModelScope.launch {
            // Both the error handler and the collector are built with this view model, unlike the
            // start hook.
            repository.loginRemindApp().onStart(LoginRemindAppStart).catch(LoginRemindAppError(this@HomeViewModel))
                .collect(NotifyListCollector(this@HomeViewModel))
        }
    }

    fun getMessageType() {
        viewModelScope.launch {
            repository.getMessageType().onStart { messageTypeOnStart() }.catch { messageTypeOnError(it) }
                .collect(MessageTypeCollector(this@HomeViewModel))
        }
    }

    fun getSkinInfo() {
        viewModelScope.launch {
            // Skin comes from a local DataStore setting rather than the repository, and has no
            // onStart step.
            DataStore.instance.getSettingString(SpKey.SKIN_INFO).catch { skinInfoOnError(it) }
                .collect(SkinInfoCollector(this@HomeViewModel))
        }
    }

    /**
     * Orders bought without a baby come first: with none, itemCode goes on to homeItemCode.
     */
    fun getUnbindBabyOrderList(itemCode: Int) {
        viewModelScope.launch {
            // The collector is given itemCode so it can hand it on once the unbound-order list is
            // known.
            repository.getUnbindBabyOrderList().onStart { unbindBabyOrderOnStart() }
                .catch { unbindBabyOrderOnError(it) }.collect(UnbindBabyOrderCollector(this@HomeViewModel, itemCode))
        }
    }

    fun purchase(goodsType: Int) {
        viewModelScope.launch {
            // goodsType is a HomeModelType code; HomeFragment asks only for LIGHT_V2.
            repository.purchase(goodsType).onStart(PurchaseStart).catch(PurchaseError)
                .collect(PurchaseStatusCollector(this@HomeViewModel))
        }
    }
}
