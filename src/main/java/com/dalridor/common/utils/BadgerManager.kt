/*
 * Sets or clears the app icon badge count by detecting the device maker and passing the number to
 * the matching BadgerUtils call. Both methods run the same chain of checks, and clearing sends 0
 * down that same path, so a maker added to one method should be added to the other.
 */
package com.dalridor.common.utils

import android.content.Context
import com.blankj.utilcode.util.RomUtils

/**
 * Description：桌面角标管理
 */
object BadgerManager {

    /**
     * 增加角标
     * @param context 上下文
     * @param num 角标数字
     */
    fun addBadgerNum(context: Context, num: Int) {
        // Checks run in this order and only the first matching maker is used; on any other device
        // nothing happens and the call returns quietly.
        if (RomUtils.isHuawei()) {
            BadgerUtils.setHuaweiBadge(context, num)
        } else if (RomUtils.isVivo()) {
            BadgerUtils.setVivoBadge(context, num)
        } else if (RomUtils.isXiaomi()) {
            // Xiaomi has no dedicated setter here and goes through the notification-based badge
            // call instead.
            BadgerUtils.setNotificationBadge(context, num)
        }   else if (RomUtils.isOppo()) {
            BadgerUtils.setBadgeOPPO(context, num)
        } else if (RomUtils.isSamsung()) {
            BadgerUtils.setSamsungBadge(context, num)
        } else if (RomUtils.isLenovo()) {
            BadgerUtils.setZukBadge(context, num)
        } else if (RomUtils.isHtc()) {
            BadgerUtils.setHTCBadge(context, num)
        } else if (RomUtils.isSony()) {
            BadgerUtils.setSonyBadge(context, num)
        }
    }

    /**
     * 清空所有角标
     *
     * @param context 上下文
     */
    fun badgerRemoveAll(context: Context) {
        if (RomUtils.isHuawei()) {
            BadgerUtils.setHuaweiBadge(context, 0)
        } else if (RomUtils.isVivo()) {
            BadgerUtils.setVivoBadge(context, 0)
        } else if (RomUtils.isXiaomi()) {
            BadgerUtils.setNotificationBadge(context, 0)
        }   else if (RomUtils.isOppo()) {
            BadgerUtils.setBadgeOPPO(context, 0)
        } else if (RomUtils.isSamsung()) {
            BadgerUtils.setSamsungBadge(context, 0)
        } else if (RomUtils.isLenovo()) {
            BadgerUtils.setZukBadge(context, 0)
        } else if (RomUtils.isHtc()) {
            BadgerUtils.setHTCBadge(context, 0)
        } else if (RomUtils.isSony()) {
            BadgerUtils.setSonyBadge(context, 0)
        }
    }

}
