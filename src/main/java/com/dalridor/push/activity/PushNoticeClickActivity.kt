/*
 * Handles a tap on a JPush notification delivered through the intent's data string. The string is
 * parsed as a PushNoticeBean, the open is reported to JPush, and the notice state is updated
 * through the notice service. If the app has no live activity, it starts the launch screen with
 * the extras; otherwise the extras' jumperType chooses which screen to open. The activity never
 * stays on screen.
 */
package com.dalridor.push.activity

import android.content.Intent

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.SimpleActivity
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.push.R
import com.dalridor.push.databinding.PushActivityPushNoticeClickBinding
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.orhanobut.logger.Logger

class PushNoticeClickActivity : SimpleActivity<PushActivityPushNoticeClickBinding>() {
    override fun setContentView(): Int {
        return R.layout.push_activity_push_notice_click
    }

    override fun init() {
        super<SimpleActivity>.init()
        try {
            // With no data string there is nothing to route, and the finally block still finishes
            // the activity.
            var data = intent?.dataString
            if (data==null){
                return
            }
            var bean = JSON.parseObject(data, PushNoticeBean::class.java)
            JPushInterface.reportNotificationOpened(this,bean.msg_id.toString(),bean.rom_type.toByte())
            var extras = bean.n_extras
            ServiceFactory.service(INoticeService::class)?.updateNoticeState(extras.id ?:"")
            // An empty activity list means no screen of the app is open, so the launch screen must
            // start the app; it receives the serialized extras as the "message" extra.
            if (ObjectUtils.isEmpty(ActivityUtils.getActivityList())) {
                var intent: Intent? = null
                intent = Intent(
                    this,
                    Class.forName("com.dalridor.wonderbox.view.activity.LaunchActivity")
                )
                intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent?.putExtra("message", JSON.toJSONString(extras))
                startActivity(intent)
            } else
                try {
                    // A null or unparsable detail falls back to an empty NoticeDetail, so cases 2
                    // and 3 still receive an object.
                    val detail = try {
                        JSON.parseObject(extras.detail, NoticeDetail::class.java) ?: NoticeDetail()
                    } catch (e: Exception) {
                        NoticeDetail()
                    }
                    when (extras.jumperType) {
                        1 -> {
                            // Type 1 opens jumpUrl in a web screen over the current top activity,
                            // titled by the extras' title or an empty string; a null URL opens
                            // nothing.
                            extras.jumpUrl?.run {
                                DefaultWebActivity.start(
                                    ActivityUtils.getTopActivity(),
                                    this,
                                    extras.title ?: ""
                                )
                            }
                        }
                        2 -> {
                            ServiceFactory.service(ILogisticsService::class)
                                ?.logistics(detail.name, detail.expressCode, detail.id, null)
                        }
                        3 -> {
                            // A failure converting detail.id to Long, or thrown by the order
                            // service, is caught here, so that no screen opens.
                            try {
                                ServiceFactory.service(IOrderService::class)
                                    ?.orderDetail(detail.id.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        6 -> {
                            ServiceFactory.service(IOrderService::class)
                                ?.coupon()
                        }
                        // Types 4, 5, 7 and 8 pass the whole extras, serialized again as JSON, to
                        // the notice-detail screen; any other type opens nothing.
                        7,
                        4, 5,8 -> {
                            ServiceFactory.service(INoticeService::class)?.noticeDetail(JSON.toJSONString(extras))
                        }
                    }
                } catch (ex: Throwable) {
                    Logger.e(ex.localizedMessage)
                }
        } catch (e: Exception) {
        }finally {
            finish()
        }
    }
}
