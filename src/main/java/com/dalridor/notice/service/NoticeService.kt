package com.dalridor.notice.service

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.repository.NoticeRepository
import com.dalridor.push.PushComponent
import com.dalridor.service.ServiceFactory
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.greenrobot.eventbus.EventBus

@Route(path = ServicePath.NOTICE_SERVER)
class NoticeService : INoticeService {
    /**
     * Stays null until init is called; getRegistrationID depends on it.
     */
    var context: Context? = null
    /**
     * 跳转到消息列表
     */
    override fun notice() {
        ARouter.getInstance().build("/notice/notice").navigation()
    }

    /**
     * 跳转到消息详情
     */
    override fun noticeDetail(json: String) {
        // The detail page must read the notice from the extra key "json".
        ARouter.getInstance().build("/notice/notice_detail")
            .withString("json", json)
            .navigation()
    }

    /**
     * 将某一条状态置成已读
     * @param messageId 消息ID
     */
    override fun updateNoticeState(messageId: String) {
        // GlobalScope lets the call return at once, with the update not tied to any caller's
        // lifecycle.
        GlobalScope.launch {
            NoticeRepository().updateNoticeState(messageId)
                .onStart {  }
                .catch {  }
                .collect {
                    // Posted only when the update flow emits; errors end in the empty catch, so a
                    // failed update posts nothing.
                    EventBus.getDefault().post(EventMessage(769))
                }
        }
    }
    /**
     * Marks the notice read first, passing "" when its id is null, then routes by jumperType; the
     * read update runs in the background and is not awaited.
     */
    override fun handleNotice(activity: Activity, notice: NoticeInfo,) {
        //将该通知置成已读
        ServiceFactory.service(INoticeService::class)?.updateNoticeState(notice.id?:"")
        val detail = try {
            // A null parse result or a parse exception both become an empty NoticeDetail, so
            // branches 2 and 3 read default fields instead of crashing.
            JSON.parseObject(notice.detail, NoticeDetail::class.java) ?: NoticeDetail()
        } catch (e: Exception) {
            NoticeDetail()
        }
        // There is no else branch, so a null or unlisted jumperType opens nothing beyond the read
        // update.
        when (notice.jumperType) {
            //1-跳转webview
            1 -> {
                // Nothing opens when jumpUrl is null; a missing title becomes "".
                notice.jumpUrl?.let {
                    DefaultWebActivity.start(activity, it, notice.title?: "")
                }
            }

            //2-跳转物流页
            2->{
                ServiceFactory.service(ILogisticsService::class)?.logistics(detail.name, detail.expressCode, detail.id, null)
            }
            //3-跳转订单详情页
            3 -> {
                // Any exception from converting detail.id or opening the order page is swallowed,
                // so an unusable id simply opens nothing.
                try {
                    ServiceFactory.service(IOrderService::class)?.orderDetail(detail.id.toLong())
                }catch (e: Exception){ }
            }
            //4、5、7、8-跳转消息详情页
            4, 5, 8, 7->{
                // The whole notice is reserialized to JSON for noticeDetail, which forwards it to
                // the detail page.
                ServiceFactory.service(INoticeService::class)?.noticeDetail(JSON.toJSONString(notice))
            }
            //6-优惠券页
            6 ->{
                ServiceFactory.service(IOrderService::class)?.coupon()
            }
            //9-跳转授课视频页
            9 ->{
                //提醒类型 3-录播课通知
                if (notice.typremindTypee == 3) {
                    //录播直接播放
                    var play = CoursePlayBean()
                    // Fields the notice does not carry are filled with empty strings and zeros, so
                    // playback starts at progress 0.
                    play.aliResourceId = ""
                    play.sectionId = notice.sectionId
                    play.cover = ""
                    play.title = notice.title
                    play.playProgress = 0
                    play.duration = 0.toLong()
                    play.tagName = ""
                    play.monthAgeId = notice.monthAgeId.toString()
                    val playList = listOf(play!!)
                    // The list holds one entry, so index 0 selects that recorded lesson.
                    ServiceFactory.service(ICourseService::class)?.play(0, JSON.toJSONString(playList))
                } else {
                    //其他跳转听课页
                    ServiceFactory.service(ICourseService::class)?.lecture()
                }
            }
        }
    }


    override fun init(context: Context?) {
        this.context = context
    }

    override fun getRegistrationID(): String {
        // The elvis returns "" early when init was never called or received null, without reaching
        // PushComponent.
        return PushComponent.instance.getRegistrationID(context?:return "")
    }
}
