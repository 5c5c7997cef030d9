/*
 * Holds one month-range content record with purchase status, plus a selection flag set after
 * construction.
 */
package com.dalridor.order.bean

// type  月份类型
data class MonthBean(
    val box:String,
    val categoryId:Long,
    val createTime:String,
    val expertVideo:Long,
    val feature:String,
    val id:Long,
    val monthEnd:Int,
    val monthStart:Int,
    val pilotFilm:String,
    val status:Int,
    val buyStatus:Int,
    val title:String,
    val topicTag:String,
    val type:Int,
    val updateTime:String
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; it
     * starts false.
     */
    var select:Boolean = false
}
