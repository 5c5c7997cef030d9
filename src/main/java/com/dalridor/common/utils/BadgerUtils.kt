/*
 * Sets the launcher badge count through whichever channel a launcher reads: a content provider
 * call, a broadcast, or a notification that carries the count. Negative counts are clamped to 0
 * before they are sent; setNotificationBadge instead treats them as a cancel. getLauncherClassName
 * supplies the launcher activity that several launchers key the badge by. runSafely turns each
 * attempt into a Result, and setBadgeOPPO and setSonyBadge react to a failed first attempt by
 * sending a broadcast instead.
 */
package com.dalridor.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * Description：各厂商桌面角标设置
 * Every setter goes through the launcher's public badge broadcast or content provider and swallows
 * any failure, so a device without that launcher simply shows no badge. A count of 0 clears it.
 */
object BadgerUtils {

    //小米角标通知的渠道与id
    private const val BADGE_CHANNEL_ID = "badge"
    /**
     * Every call reuses this one id, so a new count replaces the previous badge notification and
     * cancel removes exactly that notification.
     */
    private const val BADGE_NOTIFICATION_ID = 10086

    /**
     * 华为角标（EMUI / 鸿蒙桌面 content provider）
     */
    fun setHuaweiBadge(context: Context, num: Int) {
        runSafely {
            val extras = Bundle().apply {
                putString("package", context.packageName)
                putString("class", getLauncherClassName(context))
                // For example, -3 is sent as 0, which clears the badge rather than passing a
                // negative count.
                putInt("badgenumber", num.coerceAtLeast(0))
            }
            // If no provider owns this authority, call throws; runSafely turns that into a failure
            // Result, which this method ignores.
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                extras
            )
        }
    }

    /**
     * vivo 角标（桌面广播）
     */
    fun setVivoBadge(context: Context, num: Int) {
        runSafely {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM").apply {
                putExtra("packageName", context.packageName)
                putExtra("className", getLauncherClassName(context))
                putExtra("notificationNum", num.coerceAtLeast(0))
                // Android 8.0 起需要该标志，桌面才能收到隐式广播
                addFlags(0x01000000)
            }
            // With no receiver registered for this action, the broadcast is simply not delivered
            // and nothing fails.
            context.sendBroadcast(intent)
        }
    }

    /**
     * 通知角标（小米）
     * MIUI reads the count from the notification itself, so a silent notification carries it;
     * 0 cancels that notification and with it the badge.
     */
    fun setNotificationBadge(context: Context, num: Int) {
        runSafely {
            // When the service is not a NotificationManager, the safe cast yields null and the
            // block ends early, which still counts as success.
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    ?: return@runSafely
            // Negative counts are treated like 0: for example, -1 cancels the badge notification
            // instead of posting it.
            if (num <= 0) {
                manager.cancel(BADGE_NOTIFICATION_ID)
                return@runSafely
            }
            // From API 26 a notification must name a channel. Creating a channel that already
            // exists with the same id keeps the existing one, so calling this on every update is
            // harmless.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    BADGE_CHANNEL_ID, "消息提醒", NotificationManager.IMPORTANCE_LOW
                ).apply { setShowBadge(true) }
                manager.createNotificationChannel(channel)
                Notification.Builder(context, BADGE_CHANNEL_ID)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(context)
            }
            // setNumber records the count on the notification, and auto-cancel removes the
            // notification when the user taps it.
            val notification = builder
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
                .setContentText("您有${num}条未读消息")
                .setNumber(num)
                .setAutoCancel(true)
                .build()
            // MIUI 通过 extraNotification.setMessageCount 设置角标数，非 MIUI 上反射失败直接忽略
            runSafely {
                // This reflection runs in its own runSafely, so a missing field or method fails
                // only this inner block and the notification below is still posted.
                val field = notification.javaClass.getDeclaredField("extraNotification")
                val extraNotification = field.get(notification)
                // javaPrimitiveType looks up the overload that takes a primitive int rather than
                // Integer.
                extraNotification?.javaClass
                    ?.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                    ?.invoke(extraNotification, num)
            }
            manager.notify(BADGE_NOTIFICATION_ID, notification)
        }
    }

    /**
     * OPPO 角标（content provider，旧版桌面用广播）
     */
    fun setBadgeOPPO(context: Context, num: Int) {
        // The Result of this provider call decides the path: onFailure sends the broadcast below
        // only when the call threw.
        runSafely {
            val extras = Bundle().apply { putInt("app_badge_count", num.coerceAtLeast(0)) }
            context.contentResolver.call(
                Uri.parse("content://com.android.badge/badge"),
                "setAppBadgeCount",
                null,
                extras
            )
        }.onFailure {
            runSafely {
                val intent = Intent("com.oppo.unsettledevent").apply {
                    putExtra("pakeageName", context.packageName)
                    putExtra("number", num.coerceAtLeast(0))
                    putExtra("upgradeNumber", num.coerceAtLeast(0))
                }
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * 三星角标（桌面广播）
     */
    fun setSamsungBadge(context: Context, num: Int) {
        runSafely {
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                putExtra("badge_count", num.coerceAtLeast(0))
                putExtra("badge_count_package_name", context.packageName)
                putExtra("badge_count_class_name", getLauncherClassName(context))
            }
            context.sendBroadcast(intent)
        }
    }

    /**
     * 联想 ZUK 角标（content provider）
     */
    fun setZukBadge(context: Context, num: Int) {
        // Uses the same provider URI and method as setBadgeOPPO, but a failure here has no
        // broadcast fallback.
        runSafely {
            val extras = Bundle().apply { putInt("app_badge_count", num.coerceAtLeast(0)) }
            context.contentResolver.call(
                Uri.parse("content://com.android.badge/badge"),
                "setAppBadgeCount",
                null,
                extras
            )
        }
    }

    /**
     * HTC 角标（桌面广播）
     */
    fun setHTCBadge(context: Context, num: Int) {
        runSafely {
            val count = num.coerceAtLeast(0)
            // Both broadcasts need the launcher activity, so without a class name nothing is sent.
            val className = getLauncherClassName(context) ?: return@runSafely
            // The component string has the form packageName/className, with a slash between the
            // two names.
            val component = "${context.packageName}/$className"
            val setNotification = Intent("com.htc.launcher.action.SET_NOTIFICATION").apply {
                putExtra("com.htc.launcher.extra.COMPONENT", component)
                putExtra("com.htc.launcher.extra.COUNT", count)
            }
            context.sendBroadcast(setNotification)
            val updateShortcut = Intent("com.htc.launcher.action.UPDATE_SHORTCUT").apply {
                putExtra("packagename", context.packageName)
                putExtra("count", count)
            }
            // A second broadcast sends the same count keyed by package name alone.
            context.sendBroadcast(updateShortcut)
        }
    }

    /**
     * 索尼角标（新版桌面 content provider，旧版桌面广播）
     */
    fun setSonyBadge(context: Context, num: Int) {
        // The class name is resolved before either attempt, so a null name returns here without
        // trying the provider or the broadcast.
        val count = num.coerceAtLeast(0)
        val className = getLauncherClassName(context) ?: return
        runSafely {
            val values = ContentValues().apply {
                put("badge_count", count)
                put("package_name", context.packageName)
                put("activity_name", className)
            }
            // A failed insert, for example on a device without this provider, sends the legacy
            // broadcast below instead.
            context.contentResolver.insert(
                Uri.parse("content://com.sonymobile.home.resourceprovider/badge"),
                values
            )
        }.onFailure {
            runSafely {
                val intent = Intent("com.sonyericsson.home.action.UPDATE_BADGE").apply {
                    putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", className)
                    // A count of 0 sends SHOW_MESSAGE as false, which hides the badge; a count of
                    // 5 sends true with the message "5".
                    putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0)
                    putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count.toString())
                    putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.packageName)
                }
                context.sendBroadcast(intent)
            }
        }
    }

    /**
     * 获取启动页的完整类名，取不到时返回 null
     */
    private fun getLauncherClassName(context: Context): String? {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the safe calls then carry that null through as the result.
        return try {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?.component?.className
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 执行角标调用并吞掉异常，桌面不支持时不崩溃
     */
    private inline fun runSafely(block: () -> Unit): Result<Unit> {
        // Because runSafely is inline, a return@runSafely inside the block only ends the lambda,
        // so it counts as success and never triggers a fallback. Any Throwable, including Errors,
        // becomes a failure.
        return try {
            Result.success(block())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
