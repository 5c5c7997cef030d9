/*
 * Int constants for play order: list loop, single-track loop, random.
 */
package com.dalridor.resource.constant

object PlayMode {

    //列表循环
    const val LIST_LOOP = 0

    //单曲循环
    const val SINGLE_LOOP = 1

    //随机
    const val RANDOM = 2

}
