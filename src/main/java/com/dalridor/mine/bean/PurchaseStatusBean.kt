/*
 * Mutable purchase result: buyStatus starts false and orderId starts null.
 */
package com.dalridor.mine.bean

class PurchaseStatusBean {
    var buyStatus:Boolean = false
    var orderId:String? =null
}
