/*
 * Mutable holder for the address, channel, baby, activity and goods details of a receive request,
 * with every field defaulted so callers can fill it one by one.
 */
package com.dalridor.bean.entity

class ReceiveBean {
    var type: Int = 0

    var addressId: Long = 0
    var channelId: Long = 0
    var babyId: String? = null
    var monthAgeId: Long = 0
    var activityId: String = ""
    var activityTaskId: Long = 0
    var goodsId: Long = 0
    var goodsImg: String = ""
    var goodsName: String = ""
    var goodsQuality = 0
    var goodsType: Int = 0
    /**
     * Quantity starts at 1, not 0.
     */
    var goodsCount = 1
    /**
     * Defaults to 6 unless reassigned.
     */
    var orderFrom = 6
    var remark: String = ""
    var goodsSkuId: Long = 0
}
