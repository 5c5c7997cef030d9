/*
 * Mutable menu entry whose itemType uses the MenuType codes, with label and icon resources.
 */
package com.dalridor.wonder.growthrecord.bean

class MenuBean {
    // 0: 照片   1: 通知  2： 日志
    var itemType: Int = 0
    var itemName = ""
    var iconRes = 0
    var iconBackgroundRes = 0
}
