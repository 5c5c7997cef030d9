/*
 * Integer codes for the menu entry types, stored in MenuBean.itemType.
 */
package com.dalridor.wonder.growthrecord.bean

object MenuType {
    const val PHOTO = 0
    const val NOTICE = 1
    const val DIARY = 2
}
