/*
 * Integer goods-type codes; values jump from 3 straight to 12.
 */
package com.dalridor.order.constant

object GoodsType {
    const val EXPERIENCE = 0
    const val SYSTEM = 1
    const val SPECIAL = 2

    // 高质量
    const val QUALITY = 3

    // 发货
    const val ACTUAL = 12
}
