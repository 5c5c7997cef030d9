/*
 * Mutable paged order request parameters; orderStatus stays null unless set, unlike the
 * zero-defaulted ids.
 */
package com.dalridor.order.bean

import com.dalridor.bean.entity.PageParam

class OrderParam : PageParam() {
    var userId: Long = 0
    var orderId: Long = 0

    //订单操作
    var orderStatus: Int? = null

    /**
     * 取消原因
     */
    var reason: Int = 0

}
