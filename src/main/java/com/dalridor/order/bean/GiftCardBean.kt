/*
 * Bundles gift card name, sku id and type codes with month options, baby and address lists, all
 * read-only.
 */
package com.dalridor.order.bean

import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.UserInfo

data class GiftCardBean(
    val availableSelectMonthAge: List<MonthBean>,
    val babyList: List<UserInfo.BabyInfo>,
    val cardType: Int,
    val giftCardName: String,
    val giftCardSkuId: Long,
    val goodsType: Int,
    val userAddressList: List<AddressInfo>
)
