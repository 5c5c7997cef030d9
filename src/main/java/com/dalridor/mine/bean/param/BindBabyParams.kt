/*
 * Request body that pairs one baby with one order when binding them.
 */
package com.dalridor.mine.bean.param

class BindBabyParams {
    //宝贝id
    var babyId: Long = 0

    //订单ID
    var orderId: Long = 0
}
