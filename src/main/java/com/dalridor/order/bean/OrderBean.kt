/*
 * Holds one order's data as immutable values, with no logic of its own. The outer class carries
 * the order, goods, recipient and price fields, plus a list of SKU records and one coupon, each
 * modelled as its own nested data class. Callers build the whole object at once and then only read
 * its fields.
 */
package com.dalridor.order.bean

/**
 * Every parameter is non-null, so each one, coupon included, must get a value when the object is
 * built. As a data class it gets equals, hashCode, toString and copy that work field by field, and
 * equality also compares orderSkuVOList element by element.
 */
data class OrderBean(
    val avatar: String,
    val address: String,
    val babyId: Long,
    val cityName: String,
    val createTime: String,
    val deviceType: Int,
    val districtName: String,
    val erpOrderNo: String,
    val goodsCount: Int,
    val goodsId: Long,
    val goodsImg: String,
    val goodsName: String,
    val goodsType: Int,
    val id: Long,
    val orderFrom: Int,
    val goodsSourcePrice: Int,
    val orderPrice: Int,
    val payPrice: Int,
    val orderSkuVOList: List<OrderSkuVO>,
    val orderStatus: Int,
    val payTime: String,
    val provinceName: String,
    val receiveMobile: String,
    val receiveName: String,
    val remark: String,
    val remainingTime: Long,
    val userId: Long,
    val goodsQuality: Int,
    val orderType: Int,
    val orderCategory: Int,
    val activityId: String,
    val channelId: String,
    val teamId: String,
    val teamAssembleStatus: Int,
    val goodsCategoryId: String,
    val goodsCategoryName: String,

    val coupon: Coupon
) {
    /**
     * Each entry in orderSkuVOList is one of these. It repeats the outer order's address and
     * recipient fields and adds its own status, delivery and logistics fields. Its orderId is a
     * separate Long that nothing here checks against the outer id.
     */
    data class OrderSkuVO(
        val address: String,
        val cityName: String,
        val createTime: String,
        val deliveryTime: String,
        val districtName: String,
        val erpOrderNo: String,
        val goodsId: Long,
        val goodsName: String,
        val goodsSkuId: Long,
        val goodsSkuName: String,
        val id: Long,
        val logisticsCode: String,
        val logisticsName: String,
        val logisticsNo: String,
        val orderId: Long,
        val orderSkuStatus: Int,
        val handselStatus: Int,
        val goodsSource: Int,
        val provinceName: String,
        val receiptTime: String,
        val receiveMobile: String,
        val receiveName: String
    )


    //优惠券
    data class Coupon(
        val couponCount: Int,
        val couponRules: String,
        val couponType: Int,
        val createTime: String,
        val createUserId: String,
        val createUserName: String,
        val denomination: Int,
        val expireEnd: String,
        val expireStart: String,
        val id: Long,
        val issueType: Int,
        val listExpireTime: String,
        val payAmountStart: Int,
        val receiveEnd: String,
        val receiveStart: String,
        val status: Int,
        val summary: String,
        val title: String,
        val updateTime: String,
        val userCouponId: Long
    )
}
