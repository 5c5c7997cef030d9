/*
 * Receives JPush callbacks. A notification tap does one of two things. If no activity is alive, it
 * starts the launch screen and leaves the extras, wrapped as a PushNoticeBean, in
 * Constant.pushMessage. Otherwise it parses the extras as NoticeInfo and lets the notice service
 * handle them on the top activity. Custom messages and registration are sent on as broadcasts, and
 * the other callbacks only log.
 */
package com.dalridor.push.receiver

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.bean.constant.Constant
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.push.PushComponent
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.INoticeService
import com.orhanobut.logger.Logger

class JPushReceiver : JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver";

    /** The notice's extras in the form the launch and main screens read Constant.pushMessage. */
    private fun payload(extras: String) =
        JSON.toJSONString(PushNoticeBean("", 0, "", JSON.parseObject(extras, NoticeInfo::class.java), "", 0, 0))

    /**
     * 作用:推送消息集合
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger.i("[onMessage] $customMessage")
        // Sends the custom message text on as the "msg" extra of a broadcast with this action
        // string.
        val messageIntent = Intent("com.jiguang.demo.message");
        messageIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(messageIntent)
    }

    /**
     * 作用:点击打开实现
     */
    @Throws(ClassNotFoundException::class)
    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        Logger.i("[onNotifyMessageOpened] $message")
        val notificationExtras = message.notificationExtras
        // No live activity means the app has no screen open, so the launch screen is started in a
        // new task, which a non-activity receiver context requires.
        if (ObjectUtils.isEmpty(ActivityUtils.getActivityList())) {
            var intent: Intent? = null
            intent = Intent(
                context,
                Class.forName("com.dalridor.wonderbox.view.activity.LaunchActivity")
            )
            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Stored before startActivity so the launch screen can read the payload from
            // Constant.pushMessage once it starts.
            Constant.pushMessage = payload(notificationExtras)
            context.startActivity(intent)
        } else
            try {
                // Parse or service errors are caught and only logged, so malformed extras open
                // nothing.
                val info = JSON.parseObject(notificationExtras, NoticeInfo::class.java)
                ServiceFactory.service(INoticeService::class)?.handleNotice(ActivityUtils.getTopActivity(),info)
            }catch (ex: Throwable){
                Logger.i(ex.localizedMessage)
            }
    }

    override fun onMultiActionClicked(
        context: Context?,
        intent: Intent
    ) {
        Logger.i("[onMultiActionClicked] 用户点击了通知栏按钮")
        // The !! operator throws if the intent carries no extras at all, while a missing action
        // extra only logs and returns.
        val nActionExtra =
            intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        Logger.i(nActionExtra.toString())
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        // 开发者可以根据不同 Action 让 APP 执行不同的操作
        when (nActionExtra) {
            "my_extra1" -> Logger.i("[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Logger.i("[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Logger.i("[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Logger.i("[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(
        context: Context?,
        message: NotificationMessage
    ) {
        // Only a tap opens anything (onNotifyMessageOpened); an arriving notice starts no screen
        // and leaves the stored payload alone.
        Logger.i("[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Logger.i("[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Logger.i("[onRegister] $registrationId")
        // This broadcast carries no extras; the registration ID itself is only logged.
        val jpushIntent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(jpushIntent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        // Logs the connection state together with the current registration ID fetched through
        // PushComponent.
        Logger.i("[onConnected] $isConnected + " + PushComponent.instance.getRegistrationID(context))
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Logger.i("[onCommandResult] $cmdMessage")
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // Runs the base class handling before logging the notification-settings result and its
        // source.
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger.i("[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
