/*
 * Mutable coupon holder whose fields default to zero, empty or false, so only the goods list may
 * be null.
 */
package com.dalridor.bean.entity

class CouponBean {
    /**
     * Stays null, not empty, until assigned.
     */
    var couponGoodsVOList: List<CouponGoodsVO>? = null
    var couponType = 0
    var denomination = 0
    var expireEnd = ""
    var expireStart = ""
    var id: Long = 0
    var payAmountStart = 0
    var summary = ""
    var title = ""
    var userCouponId: Long = 0
    //使用说明
    var couponRules = ""
    //使用范围
    var useName = ""
    var jumpUrl = ""
    var isExplain = false

    /**
     * Nested goods entry; every id defaults to 0.
     */
    class CouponGoodsVO {
        var couponId: Long = 0
        var goodsCategoryId: Long = 0
        var goodsId: Long = 0
        var goodsType = 0
        var id: Long = 0
    }
}
