/*
 * Holds a mutable purchase flag that starts false and a nullable order id that starts null.
 */
package com.dalridor.home.bean

class PurchaseStatusBean {
    var buyStatus = false
    var orderId: String? = null
}
