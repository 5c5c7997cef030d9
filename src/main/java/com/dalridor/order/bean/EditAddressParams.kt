package com.dalridor.order.bean

/**
 * The new delivery address of an order (c-order/updateAddress); the district is the county level
 * of the region. The remark is sent back with it.
 */
class EditAddressParams {
    var orderId: Long? = null
    var receiveName: String? = null
    var receiveMobile: String? = null
    var provinceId: Int? = null
    var provinceName: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    var districtId: Int? = null
    var districtName: String? = null
    var address: String? = null
    var remark: String? = null
}
