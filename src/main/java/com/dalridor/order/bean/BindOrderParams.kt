/*
 * Three optional mutable ids, null until set; equality is by reference.
 */
package com.dalridor.order.bean

class BindOrderParams (
   var babyId:Long? = null,
   var addressId:Long? = null,
   var orderId:String? = null
)
