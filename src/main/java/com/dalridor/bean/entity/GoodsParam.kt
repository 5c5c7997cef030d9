/*
 * Mutable goods query fields: the numeric ones default to null and the string ids to empty.
 */
package com.dalridor.bean.entity

class GoodsParam {
    var id :Long ?= null
    var goodsType :Int?= null
    var monthAgeId :Long?= null
    var activityId :String ?= ""
    var relationId :String?= ""
}
