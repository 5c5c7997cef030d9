package com.dalridor.bean.entity

/**
 * A delivery address, as the back end lists and saves it. isDefault is 1 for the default address;
 * the county is the district level of the region. isDefault keeps getIsDefault/setIsDefault as its
 * accessors, so fastjson (the edit screen's JSON hand-over) carries it like Gson does.
 */
class AddressInfo {
    var id: Long? = null
    var name: String? = null
    var mobile: String? = null
    var provinceId: Int? = null
    var provinceName: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    var countyId: Int? = null
    var countyName: String? = null
    var address: String? = null
    @get:JvmName("getIsDefault")
    @set:JvmName("setIsDefault")
    var isDefault: Int? = null
}
