/*
 * Three distinct integer codes, 1 to 3, named for payment success, failure and cancellation.
 */
package com.dalridor.pay

object PayType {
    const val SUCCESS = 1

    const val FAIL = 2

    const val CANCEL = 3
}
