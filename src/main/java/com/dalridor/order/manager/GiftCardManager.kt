/*
 * Single shared holder of gift-card fields; the private constructor plus the nested Inner object
 * yields one instance, created on first access.
 */
package com.dalridor.order.manager

/**
 * 保存礼品卡信息
 * */
class GiftCardManager private constructor() {

    companion object {
        var instance = Inner.manager
    }

    private object Inner {
        var manager = GiftCardManager()
    }

    // 宝宝id
    var babyId: Long = 0

    // 月龄id
    var monthAgeId: String = ""

    // 地址id
    var addressId: String = ""

    // 兑换码
    var giftCardNo: String = ""
}
