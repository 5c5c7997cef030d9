/*
 * Implements the notice service: it opens the notice screens through ARouter paths and sends a
 * tapped notice to other modules' services. handleNotice first passes the notice id to
 * updateNoticeState, found through ServiceFactory rather than called on this object. It then
 * parses the detail JSON and switches on jumperType to pick a destination: a web page, logistics,
 * an order, notice detail, coupons, courses, knowledge, evaluation or the main screen. init must
 * run before getRegistrationID can return a non-empty id.
 */
package com.dalridor.notic

import android.app.Activity
import android.content.Context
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
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.IKnowledgeService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import org.greenrobot.eventbus.EventBus

class NoticeService : INoticeService {
    /**
     * Set only by init; while it is null, getRegistrationID returns an empty string.
     */
    var context: Context? = null

    override fun notice() {
        ARouter.getInstance().build("/notice/notice").navigation()
    }

    override fun noticeDetail(json: String){
        ARouter.getInstance().build("/notice/notice_detail")
            .withString("json", json).navigation()
    }

    override fun updateNoticeState(messageId: String) {
        val repository by lazy { NoticeRepository() }
        // Runs in GlobalScope, so the update is not cancelled along with any screen.
        GlobalScope.launch {
            repository.updateNoticeState(messageId).onStart {

            }.catch {

            }.collect {
                // Posted once for each value the repository flow emits, so listeners hear of the
                // change only after a successful update.
                EventBus.getDefault().post(EventMessage(769));
            }
        }
    }

    override fun handleNotice(
        activity: Activity,
        notice: NoticeInfo
    ) {
        // A null id is sent as an empty string rather than skipping the call.
        ServiceFactory.service(INoticeService::class)?.updateNoticeState(notice.id?:"")
        // If the detail text is malformed or parses to null, an empty NoticeDetail is used, so the
        // branches below read its default fields.
        val noticeDetail = try {
            JSON.parseObject(notice.detail, NoticeDetail::class.java) ?: NoticeDetail()
        }catch (e:Exception){
            NoticeDetail()
        }
        when (notice.jumperType) {
            1 ->{
                // Opens nothing when jumpUrl is null; a null title becomes an empty page title.
                notice.jumpUrl?.let { DefaultWebActivity.start(activity, notice.title?:"", it) }
            }
            2 ->{
                ServiceFactory.service(ILogisticsService::class)
                    ?.logistics(noticeDetail.name, noticeDetail.expressCode, noticeDetail.id, null)
            }
            3 ->{
                // Any exception from converting the id or opening the order is caught, so the tap
                // leaves the user on the current screen.
                try {
                    ServiceFactory.service(IOrderService::class)?.orderDetail(noticeDetail.id.toLong())
                }catch (e:Exception){

                }
            }
            // 4、5、7、8：跳转通知详情
            4,5,7,8 -> {
                // The whole notice is serialized back to JSON, and noticeDetail above passes it on
                // as the "json" route extra.
                ServiceFactory.service(INoticeService::class)?.noticeDetail(JSON.toJSONString(notice))
            }
            // 6：跳转优惠券页面
            6 -> {
                ServiceFactory.service(IOrderService::class)?.coupon()
            }
            9 -> {
                // Any other value of typremindTypee opens the lecture list instead of the player.
                if (notice.typremindTypee == 3){//提醒类型为3时跳转播放页面
                    val coursePlayData = CoursePlayBean()
                    coursePlayData.setAliResourceId("")// 资源id
                    coursePlayData.setSectionId(notice.sectionId);// 小节Id
                    coursePlayData.setCover("");// 封面
                    coursePlayData.setTitle(notice.title);// 标题
                    coursePlayData.setPlayProgress(0);// 播放进度
                    coursePlayData.setDuration(0);// 时长
                    coursePlayData.setTagName("");// 标签名
                    coursePlayData.setMonthAgeId("${notice.monthAgeId}");// 月龄id
                    //封装数据
                    val listTo = mutableListOf<CoursePlayBean>()
                    listTo.add(coursePlayData)
                    // The player receives 0 and a one-element list serialized as JSON, built only
                    // from the notice's title, section and month age.
                    ServiceFactory.service(ICourseService::class)?.play(0,JSON.toJSONString(listTo))
                }else{
                    ServiceFactory.service(ICourseService::class)?.lecture()
                }
            }
            // 10：通知属于当前宝宝时跳转早教知识，否则回到主页
            10 -> {
                val person = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if(person != null ){
                    // A null babyId becomes 0, so for example babyId 12 matches only a current
                    // baby with id 12, and a missing id matches only id 0.
                    val userId = if(notice.babyId == null )0 else notice.babyId!!.toLong()
                    if( userId == person.id ) {
                        // If monthAge or userId is null, nothing opens, even when the baby
                        // matches.
                        if (notice.monthAge != null && notice.userId != null) {
                            ServiceFactory.service(IKnowledgeService::class)?.toKnowledge(1,notice.monthAge!!,notice.userId!!)
                        }
                    }else{
                        // A notice for another baby, or no current baby at all, falls back to the
                        // main screen.
                        ServiceFactory.service(IMainService::class)?.gotoMain();
                    }
                }else{
                    ServiceFactory.service(IMainService::class)?.gotoMain();
                }

            }
            // 11：通知属于当前宝宝时跳转评估，否则回到主页
            11 -> {
                val person = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if(person != null ){
                    // Same babyId matching as in case 10, with null counted as 0.
                    val userId = if(notice.babyId == null )0 else notice.babyId!!.toLong()
                    if( userId == person.id ) {
                            ServiceFactory.service(IHomeService::class)?.evaluation();
                    }else{
                        ServiceFactory.service(IMainService::class)?.gotoMain();
                    }
                }else{
                    ServiceFactory.service(IMainService::class)?.gotoMain();
                }
            }
            12 -> {
                // Unlike the other fallbacks, this one passes 1 to gotoMain.
                ServiceFactory.service(IMainService::class)?.gotoMain(1);
            }

            else -> {

            }
        }
    }

    override fun getRegistrationID(): String {
        // Returns early with an empty string if init has not stored a context.
        val context = this.context ?: return ""
        return PushComponent.instance.getRegistrationID(context)
    }

    override fun init(context: Context) {
        this.context = context
    }
}
