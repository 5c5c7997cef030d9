/*
 * Integer codes for a payment outcome: success, failure or cancellation.
 */
package com.dalridor.share

object PayType {

    /**
     * 成功
     */
    const val SUCCESS = 1

    /**
     * 失败
     */
    const val FAIL = 2

    /**
     * 取消
     */
    const val CANCEL = 3
}
