/*
 * Integer codes for event types, held as compile-time constants.
 */
package com.dalridor.gather.constant

/**
 * 所有的事件类型，暂时只有点击
 */

object EventType {
    const val CLICK = 1
}
