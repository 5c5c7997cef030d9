/*
 * Exposes the mine module's features to other modules as an ARouter-registered service behind
 * IMineService. Most methods build a "/mine/..." route, attach their arguments as named extras and
 * call navigation(), so the target screen reads them by those keys. changeBaby instead collects a
 * BabyRepository flow on GlobalScope and refreshes the logged-in user whenever it emits.
 * serviceOnline hands the current user's id and mobile to IMComponent, and init registers the
 * MineFragmentRoute group with ARouter.
 */
package com.dalridor.mine.service

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dalridor.im.IMComponent
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Route(path = ServicePath.MINE_SERVER)
class MineService : IMineService {

    /**
     * Created on first access, which only changeBaby triggers, and then shared by later calls on
     * this service instance.
     */
    val repository by lazy {
        BabyRepository()
    }

    /**
     * The getter runs a new navigation on every read and caches nothing here.
     */
    override val mineFragment: Fragment
        get() = ARouter.getInstance().build("/mine/mine").navigation() as Fragment

    /**
     * 绑定宝贝
     * @param [orderId] 订单id
     */
    override fun bindBaby(orderId: Long) {
        // Opens the same "/mine/bind_baby" route as babyList, but with bind set to true and an
        // orderId; babyList sends only finishAfterChangeBaby.
        ARouter.getInstance().build("/mine/bind_baby")
            .withBoolean("bind", true)
            .withLong("orderId", orderId).navigation()
    }

    /**
     * 添加Baby
     * @param [babyId]
     */
    override fun addBaby(babyId: Long, skip: Boolean) {
        // apply returns the Postcard itself, so navigation() runs on the builder after both extras
        // are set.
        ARouter.getInstance().build("/mine/add_baby").apply {
            withLong("babyId", babyId)
            withBoolean("skip", skip)
        }.navigation()
    }

    override fun babyList(finishAfterChangeBaby: Boolean) {
        ARouter.getInstance().build("/mine/bind_baby")
            .withBoolean("finishAfterChangeBaby", finishAfterChangeBaby)
            .navigation()
    }

    /**
     * 用户选择有绑定宝贝变更宝贝信息
     */
    override fun changeBaby(babyId: Long) {
        // The coroutine is not tied to any lifecycle. Errors from the flow are swallowed by catch,
        // so a failed change just skips the refresh. refreshUser runs once per emitted value and
        // is skipped when no ILoginService is found.
        GlobalScope.launch {
            repository.changeBaby(babyId)
                .onStart {

                }.catch {
                    // 捕获异常
                }.collect {
                    ServiceFactory.service(ILoginService::class)?.refreshUser()
                }
        }
    }

    override fun introduce(activityId: String) {
        ARouter.getInstance().build("/mine/introduce")
            .withString("activityId", activityId).navigation()
    }

    /**
     * 分享赠课活动
     * @param [activityId]
     */
    override fun shareGiftActive(activityId: String) {
        ARouter.getInstance().build("/mine/share_gift_active")
            .withString("activityId", activityId).navigation()
    }

    /**
     * 更新审核信息
     * @param [activityId]
     */
    override fun updateAuditInfo(activityId: String) {
        ARouter.getInstance().build("/mine/update_audit_info")
            .withString("activityId", activityId).navigation()
    }

    override fun shareActiveCreatePosters(activityId: String, channelId: String) {
        ARouter.getInstance().build("/mine/share_active_create_posters")
            .withString("activityId", activityId)
            .withString("channelId", channelId).navigation()
    }

    /**
     * The uri may be null and is still passed as the "uri" Parcelable extra.
     */
    override fun shareActivePosters(activityId: String, channelId: String, position: Int, uri: Uri?) {
        ARouter.getInstance().build("/mine/share_active_posters")
            .withString("activityId", activityId)
            .withString("channelId", channelId)
            .withInt("position", position)
            .withParcelable("uri", uri).navigation()
    }

    /**
     * 奖励记录
     */
    override fun rewardRecord() {
        ARouter.getInstance().build("/mine/reward_record_active").navigation()
    }

    override fun auditResult(activityId: String) {
        ARouter.getInstance().build("/mine/audit_result")
            .withString("activityId", activityId).navigation()
    }

    /**
     * 在线客服
     */
    override fun serviceOnline() {
        // Nothing happens when there is no top activity. A missing user or field becomes an empty
        // string rather than null.
        ActivityUtils.getTopActivity()?.let { activity ->
            val user = ServiceFactory.service(ILoginService::class)?.getUser()
            val userId = user?.userId ?: ""
            val mobile = user?.mobile ?: ""
            IMComponent.instance.setUserInfo(activity, userId, mobile)
        }
    }

    override fun init(context: Context?) {
        // The context argument is not used.
        ARouter.getInstance().addRouteGroup(MineFragmentRoute())
    }

}
