/*
 * Integer codes that share callbacks receive to identify the chosen target.
 */
package com.dalridor.base.widget

object ShareType {
    const val WECHAT = 1
    const val FRIEND_CIRCLE = 2
}
