/*
 * Mutable request fields, all nullable and null until a caller sets them.
 */
package com.dalridor.order.bean

class ExperienceGoodsParam {
    var goodsType: Int? = null
    var monthAgeId: Long? = null
    var id: Long? = null

}
