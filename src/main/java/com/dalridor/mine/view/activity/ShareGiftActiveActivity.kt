/*
 * Share-gift activity page: the user shares a poster, uploads proof, and claims a reward once the
 * reviewed count reaches the rule's upper limit. init injects the routed activityId, binds both
 * lists, passes the id to the view model and requests the activity. observe then renders from
 * three view-model streams: activeDetail draws the progress and the buttons, inviteCheck handles
 * eligibility outcomes, and canUpdate chooses between editing an audit and the under-review page.
 * The click handlers read the same vm.activeDetail.value and vm.rule as the renderer, so the
 * reward-or-share decision on screen matches the action taken.
 */
package com.dalridor.mine.view.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.mine.R
import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityShareGiftActiveBinding
import com.dalridor.mine.view.adapter.ActiveAdapter
import com.dalridor.mine.view.adapter.ShareGiftGoodsAdapter
import com.dalridor.mine.view.fragment.CourseRecommendDialog
import com.dalridor.mine.viewmodel.ShareGiftActiveViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.dalridor.share.jump.WechatProgram

/**
 * 分享赠礼活动页
 * 参加多次获得好礼
 */
@Route(path = ServicePath.SHARE_GIFT_ACTIVE)
class ShareGiftActiveActivity : BaseActivity<MineActivityShareGiftActiveBinding, ShareGiftActiveViewModel>(),
    OnItemChildClickListener {

    @JvmField
    var activityId: String = ""

    /**
     * A single dialog instance is reused, and its arguments are replaced before each show.
     */
    var courseRecommendDialog: CourseRecommendDialog = CourseRecommendDialog()
    var activeAdapter = ActiveAdapter()
    var shareGiftGoodsAdapter = ShareGiftGoodsAdapter()

    override fun setContentView(): Int {
        return R.layout.mine_activity_share_gift_active
    }

    override fun init() {
        super.init()
        // Must run before vm.activityId is set below, or the view model receives the empty default
        // instead of the routed id.
        ARouter.getInstance().inject(this)
        binding?.setTitle(Title(title = getString(R.string.mine_share_gift_active_title), action = this))
        binding?.setView(this)
        binding?.rvActive?.layoutManager = LinearLayoutManager(this)
        binding?.rvActive?.adapter = activeAdapter
        activeAdapter.setOnItemChildClickListener(this)
        binding?.rvGiftGoods?.layoutManager = LinearLayoutManager(this)
        binding?.rvGiftGoods?.adapter = shareGiftGoodsAdapter
        // The view model needs the id before getShareActivity runs.
        vm.activityId = activityId
        vm.getShareActivity()
    }

    override fun observe() {
        super.observe()
        // Dispatches on the check's type code; any code not listed is ignored.
        vm.inviteCheck.observe(this){
            when(it.type){
                1 ->{
                    when(it.shareOrUpdate){
                        "share" -> {
                            // Before the detail has loaded, this returns without creating a
                            // poster, because the poster call needs the detail's channelId.
                            val activeDetail = vm.activeDetail.value ?: return@observe
                            ServiceFactory.service(IMineService::class)?.shareActiveCreatePosters(activityId,activeDetail.channelId.toString())
                        }
                        "update" -> {
                            // Update path: asks the view model for the current review state.
                            vm.getUnderReview()
                        }
                    }
                }
                // For these codes, a course recommendation dialog is shown, with the class info
                // serialized to JSON; nothing is shown when the info is empty.
                2,3,8 ->{
                    val classInfo = it.classInfo
                    if(!ObjectUtils.isEmpty(classInfo)){
                        val bundle = Bundle()
                        bundle.putString(CourseRecommendDialog.TITLE,getString(R.string.mine_course_recommend_title))
                        bundle.putString(CourseRecommendDialog.COURSE_LIST,JSON.toJSONString(classInfo))
                        courseRecommendDialog.arguments = bundle
                        // Calling show on a fragment that is already added throws, so a repeat
                        // result while the dialog is open is skipped.
                        if(!courseRecommendDialog.isAdded){
                            courseRecommendDialog.show(supportFragmentManager,"courseRecommendDialog")
                        }
                    }
                }
                // Codes 4 to 7 only show a toast describing why the user cannot take part.
                4 ->{
                    ToastUtils.showShort("您不符合活动参与条件")
                }
                5 ->{
                    ToastUtils.showShort("活动已禁用")
                }
                6 ->{
                    ToastUtils.showShort("活动未开始")
                }
                7 ->{
                    ToastUtils.showShort("活动已结束")
                }
            }
        }
        // Redraws the whole page each time the detail changes; a null value leaves the screen
        // untouched.
        vm.activeDetail.observe(this){
            if(it != null){

                binding!!.ivCover.load(it.cover){
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                binding!!.tvJoinTime.visibility = View.VISIBLE
                // Falls back to 0 in the text when no rule is loaded.
                binding!!.tvActiveStrategyHint.text = "分享专属海报到朋友圈，并截图上传，累计参加${vm.rule?.upperNum ?: 0}次即可领取好礼，奖励为哇盒子月龄盒一个。"
                shareGiftGoodsAdapter.setList(it.activityGoodsRelationList)
                // Gift state comes only from the first goods relation; an empty or null list skips
                // all progress and button updates.
                if(!ObjectUtils.isEmpty(it.activityGoodsRelationList) && it.activityGoodsRelationList!!.size > 0 ){
                    if(it.activityGoodsRelationList[0].isReceivedGift == 0){
                        binding!!.rlShareOrReward.visibility = View.VISIBLE
                        binding!!.tvShareOrRewardSmall.visibility = View.VISIBLE
                        // The reward branch is used once the review count reaches upperNum. With
                        // upperNum 5, a count of 5 or more offers the reward, while a count
                        // of 3 shows 2 remaining.
                        if(!ObjectUtils.isEmpty(vm.rule) && (vm.rule?.upperNum ?: 0) <= it.reviewCount){
                            // A transparent span hides characters 4 to 6 of the hint while keeping
                            // their width.
                            val color: Int =resources.getColor(R.color.transparent)
                            val colorSpan = ForegroundColorSpan(color)
                            val text : CharSequence = getString(R.string.mine_active_get_rewards_hint)
                            val textStr :SpannableStringBuilder = SpannableStringBuilder(text)
                            textStr.setSpan(colorSpan,4,7,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding!!.tvActiveJoinTimeHint.movementMethod= LinkMovementMethod.getInstance()
                            binding!!.tvActiveJoinTimeHint.setText(textStr,TextView.BufferType.SPANNABLE)
                            binding!!.tvJoinTime.text = it.reviewCount.toString()
                            // Posted so that the margin is computed with the view's own paint once
                            // it is queued on the UI thread. For example, if "再" measures 40 px,
                            // the margin becomes 144 px. The cast requires the parent to be a
                            // RelativeLayout.
                            binding!!.tvJoinTime.post(Runnable {
                                val singleWidth = binding!!.tvJoinTime.paint.measureText("再")
                                var rl = binding!!.tvJoinTime.layoutParams as RelativeLayout.LayoutParams
                                rl.leftMargin = (singleWidth * 3.6).toInt()
                                binding!!.tvJoinTime.layoutParams = rl
                            })
                            binding!!.tvShareOrReward.text = getString(R.string.mine_get_reward)
                            binding!!.tvShareOrRewardSmall.text = getString(R.string.mine_get_reward)
                        }else{
                            val color: Int =resources.getColor(R.color.transparent)
                            val colorSpan = ForegroundColorSpan(color)
                            val text : CharSequence = getString(R.string.mine_active_join_time_hint)
                            val textStr :SpannableStringBuilder = SpannableStringBuilder(text)
                            // Same technique as the reward branch, but it hides characters 3 to 5
                            // and uses a 2.8 multiplier: a 40 px glyph gives a 112 px margin.
                            textStr.setSpan(colorSpan,3,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding!!.tvActiveJoinTimeHint.movementMethod= LinkMovementMethod.getInstance()
                            binding!!.tvActiveJoinTimeHint.setText(textStr,TextView.BufferType.SPANNABLE)
                            binding!!.tvJoinTime.text = ((vm.rule?.upperNum ?: 0) - it.reviewCount).toString()
                            binding!!.tvJoinTime.post(Runnable {
                                val singleWidth = binding!!.tvJoinTime.paint.measureText("再")
                                var rl = binding!!.tvJoinTime.layoutParams as RelativeLayout.LayoutParams
                                rl.leftMargin = (singleWidth * 2.8).toInt()
                                binding!!.tvJoinTime.layoutParams = rl
                            })
                            binding!!.tvShareOrReward.text = getString(R.string.mine_share_now)
                            binding!!.tvShareOrRewardSmall.text = getString(R.string.mine_share_now)
                        }
                    }else{
                        // A nonzero isReceivedGift means the gift is already claimed, so the
                        // counter and both buttons are hidden.
                        binding!!.tvJoinTime.visibility = View.GONE
                        binding!!.rlShareOrReward.visibility = View.GONE
                        binding!!.tvShareOrRewardSmall.visibility = View.GONE
                        binding!!.tvActiveJoinTimeHint.text = "您已经领取完奖励了哦"
                    }
                }
                // The activity list comes from vm.activeList rather than the observed value, so it
                // is shown only when the view model holds a non-empty list.
                if(!ObjectUtils.isEmpty(vm.activeList) && vm.activeList!!.size > 0){
                    binding!!.ivActiveHead.visibility = View.VISIBLE
                    binding!!.rvActive.visibility = View.VISIBLE
                    activeAdapter.setList(vm.activeList)
                }else{
                    binding!!.ivActiveHead.visibility = View.GONE
                    binding!!.rvActive.visibility = View.GONE
                }
            }
        }
        // True opens the audit-info editor for this activityId; false opens the under-review page.
        vm.canUpdate.observe(this){
            if(it){
                //允许修改
                ServiceFactory.service(IMineService::class)?.updateAuditInfo(activityId)
            }else{
                //审核中
                UpdateAuditInfoSuccessActivity.start(this)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tv_active_rule ->{
                // activityId is concatenated straight onto Constant.ACTIVE_RULE and followed by a
                // type=1 parameter.
                DefaultWebActivity.start(this,Constant.ACTIVE_RULE+activityId+"&type=1","活动规则")
            }
            R.id.tv_active_reward ->{
                ServiceFactory.service(IMineService::class)?.rewardRecord()
            }
            // Both share/reward buttons share one handler. It repeats the renderer's test, so a
            // button labelled reward claims and a button labelled share starts a check.
            R.id.tv_share_or_reward,R.id.tv_share_or_reward_small ->{
                val activeDetail = vm.activeDetail.value
                // Clicks made before the detail loads are ignored.
                if(activeDetail == null){
                    return
                }
                // No rule means the upper limit is unknown, so the user is sent down the share
                // path.
                if(!ObjectUtils.isEmpty(vm.rule) && (vm.rule?.upperNum ?: 0) <= activeDetail.reviewCount){
                    if(!ObjectUtils.isEmpty(activeDetail.activityGoodsRelationList) && activeDetail.activityGoodsRelationList!!.size > 0){
                        val relation = activeDetail.activityGoodsRelationList[0]
                        if(relation.isReceivedGift == 0){
                            // The bean copies the first relation's goods fields plus this page's
                            // activityId and channelId, and is passed to the service as a JSON
                            // string.
                            val receiveBean = ReceiveBean()
                            receiveBean.activityId = activityId
                            receiveBean.goodsId = relation.goodsId
                            receiveBean.goodsSkuId = relation.goodsSkuId
                            receiveBean.activityTaskId = relation.id
                            receiveBean.goodsImg = relation.goodsCover
                            receiveBean.goodsName = relation.goodsName
                            receiveBean.channelId = activeDetail.channelId
                            receiveBean.goodsQuality = relation.goodsQuality
                            receiveBean.goodsType = relation.goodsType
                            receiveBean.type = relation.type
                            // Type 1 creates a reward order through the order service, and type 2
                            // opens goods selection through the course service; any other type
                            // does nothing.
                            when(relation.type){
                                1 ->{
                                    ServiceFactory.service(IOrderService::class)?.createRewardOrder(JSON.toJSONString(receiveBean))
                                }
                                2 ->{
                                    ServiceFactory.service(ICourseService::class)?.shareActiveRewardGoodsSelect(JSON.toJSONString(receiveBean))
                                }
                            }
                        }else{
                            ToastUtils.showShort("您已领取过该活动礼品")
                        }
                    }
                }else{
                    // Below the limit, asks the view model to check sharing eligibility.
                    vm.inviteCheck("share")
                }

            }
            R.id.tv_update ->{
                val activeDetail = vm.activeDetail.value
                if(activeDetail == null){
                    return
                }
                // A null rule or upperNum gives 0 remaining. For example, with upperNum 5 and
                // reviewCount 3, remaining is 2 and the update check runs. With reviewCount 5 and
                // the gift unclaimed, the user is told to claim the gift instead.
                val remaining = vm.rule?.upperNum?.minus(activeDetail.reviewCount) ?: 0
                // A claimed gift passes this test only to reach the already-claimed toast below.
                if(remaining > 0 || (activeDetail.activityGoodsRelationList?.firstOrNull()?.isReceivedGift == 1)) {
                    if(!ObjectUtils.isEmpty(activeDetail.activityGoodsRelationList) && activeDetail.activityGoodsRelationList!!.size > 0) {
                        if (activeDetail.activityGoodsRelationList[0].isReceivedGift == 0) {
                            vm.inviteCheck("update","1")
                        } else {
                            ToastUtils.showShort("您已领取过该活动礼品")
                        }
                    }else{
                        // With no goods relations, there is no gift state to block the update
                        // check.
                        vm.inviteCheck("update","1")
                    }
                }else{
                    ToastUtils.showShort("请领礼物")
                }
            }
        }
    }

    /**
     * Only ActiveAdapter child clicks are handled, and the item at the clicked position is cast to
     * ActiveBean.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(adapter){
            is ActiveAdapter ->{
                val item = adapter.data[position] as ShareGiftActiveBean.ActiveBean
                // An empty url is skipped; otherwise it is opened as a WeChat mini-program jump.
                if(!StringUtils.isEmpty(item.url)){
                    WechatProgram(this).jump(item.url)
                }
            }
        }
    }

}
