/*
 * Loads province, city and district data and saves the edited address. getAreaInfo first reads the
 * area list cached as a JSON setting. If that cache is empty, it fetches the list from the
 * repository and caches it. Either source is passed to buildPickerData, which appends to three
 * index-aligned lists and then sets buildAddress to true. saveOrUpdateAddress sends the shared
 * address object and reports the result through saveSuccess.
 */
package com.dalridor.logistics.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.manager.DataStore
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.bean.AreaBean
import com.dalridor.logistics.repository.LogisticsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import org.greenrobot.eventbus.EventBus

class AddressViewModel : BaseViewModel() {
    val repository: LogisticsRepository by lazy { LogisticsRepository() }

    val address = AddressInfo()
    var areaList: List<AreaBean>? = null
    var allProvinces = ArrayList<AreaBean>()
    /**
     * allCities[i] holds the cities of allProvinces[i].
     */
    var allCities = ArrayList<List<AreaBean>>()
    /**
     * allAreas[i][j] holds the districts of allCities[i][j].
     */
    var allAreas = ArrayList<List<List<AreaBean>>>()

    val buildAddress: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val saveSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    var area: AreaBean? = null

    /**
     * 获取地址省市区信息
     */
    fun getAreaInfo(){
        viewModelScope.launch {
            DataStore.getInstance().getSettingString("area_info")
                .flowOn(Dispatchers.IO).take(1).collect{
                    if (!StringUtils.isEmpty(it)){
                        // A parse failure is swallowed and there is no network fallback, so a
                        // corrupt cache leaves the lists empty and buildAddress unset.
                        try {
                            val list: List<AreaBean> = JSON.parseArray(it, AreaBean::class.java)
                            if (list == null) return@collect
                            buildPickerData(list)
                        }catch (e: Exception){
                        }
                    }else{
                        // The fetched list is stored under the same key, so the next call takes
                        // the cached branch instead.
                        repository.getAreaInfo().onStart {
                            showLoading()
                        }.catch {
                            ToastUtils.showShort(it.message)
                            dismissLoading()
                        }.collect{
                            dismissLoading()
                            if (it == null) return@collect
                            DataStore.getInstance().putSettingString("area_info",JSON.toJSONString(it))
                            buildPickerData(it)
                        }
                    }
                }
        }
    }

    /**
     * 保存或更新地址
     */
    fun saveOrUpdateAddress(){
        viewModelScope.launch {
            repository.saveOrUpdateAddress(address).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
                // The catch branch runs instead of collect, so saveSuccess is set exactly once per
                // call, true or false.
                saveSuccess.value = false
            }.collect{
                dismissLoading()
                saveSuccess.value = true
                // Posts event code 1538 only after a successful save.
                EventBus.getDefault().post(EventMessage(1538))
            }
        }
    }

    /**
     * 构建省市区选择器数据，缺少下级时用本级补齐
     */
    fun buildPickerData( list: List<AreaBean>){
        viewModelScope.launch {
            flow {
                for (item in list){
                    allProvinces.add(item)
                    var cities = item.children
                    // A province with no cities gets one synthetic city and district copying its
                    // own name and id. For example, a childless province X yields cities [X] and
                    // districts [[X]], which keeps the three lists aligned.
                    if (cities == null || cities.size == 0){
                        cities = ArrayList<AreaBean>()
                        val city = AreaBean()
                        city.name = item.name
                        city.cityAreaId = item.cityAreaId
                        cities?.add(city)
                        city.children = ArrayList<AreaBean>()
                        val area = AreaBean()
                        area.name = item.name
                        area.cityAreaId = item.cityAreaId
                        city.children?.add(area)
                    }
                    allCities.add(cities)
                    val areas = ArrayList<List<AreaBean>>()
                    for (city in cities){
                        var cityAreas = city.children
                        // A city with no districts gets one synthetic district copying the city's
                        // name and id.
                        if (cityAreas == null || cityAreas.size==0){
                            cityAreas = ArrayList<AreaBean>()
                            val cityArea = AreaBean()
                            cityArea.name = city.name
                            cityArea.cityAreaId = city.cityAreaId
                            cityAreas.add(cityArea)
                        }
                        areas.add(cityAreas)
                    }
                    allAreas.add(areas)
                }
                // The flow emits one value, so collect sets buildAddress once after every province
                // is appended. Errors are swallowed by the empty catch, which leaves buildAddress
                // unset.
                emit(Any())
            }.flowOn(Dispatchers.IO).catch {  }.collect{
                buildAddress.value = true
            }
        }
        // This assignment runs right after the launch, before the coroutine has necessarily filled
        // the picker lists. Repeated calls append to the lists without clearing them.
        areaList = list
    }
}
