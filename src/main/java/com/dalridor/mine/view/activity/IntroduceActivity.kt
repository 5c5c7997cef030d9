/*
 * Shows an invitation campaign screen: ARouter fills activityId from the launch intent, then init
 * wires a header and two lists and asks the view model to load the campaign details. Observers on
 * the view model's data, inviteUsers and inviteCheck fill the header, the invited-user grid and
 * the gift list. The invite buttons either create a reward order or trigger an invitation check,
 * whose result code picks the next step.
 */
package com.dalridor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.DefaultWebWithDataActivity
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityIntroduceBinding
import com.dalridor.mine.databinding.MineLayoutIntroduceHeaderBinding
import com.dalridor.mine.view.adapter.InviteGiftAdapter
import com.dalridor.mine.view.adapter.InviteUserAdapter
import com.dalridor.mine.view.fragment.CourseRecommendDialog
import com.dalridor.mine.viewmodel.IntroduceViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService
import java.math.BigDecimal

@Route(path = ServicePath.INTRODUCE)
class IntroduceActivity: BaseActivity<MineActivityIntroduceBinding, IntroduceViewModel>(), OnItemChildClickListener {

    @JvmField
    @Autowired
    var activityId = ""

    override fun setContentView(): Int {
        return R.layout.mine_activity_introduce
    }


    /**
     * Assigned in init; the data observer dereferences it, so it must be set before any data is
     * delivered.
     */
    lateinit var headerBinding: MineLayoutIntroduceHeaderBinding

    var inviteUserAdapter = InviteUserAdapter()
    var giftAdapter = InviteGiftAdapter()
    var courseRecommendDialog = CourseRecommendDialog()

    override fun init() {
        super.init()
        // This must run before activityId is handed to the view model below, or it gets the
        // default empty id.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.mine_invite_title), background = resources.getColor(R.color.gray_F3F5F6),
            action = this)
        binding.view = this
        // Inflated without a parent and added as the gift adapter's header, so it scrolls above
        // the gift rows in rvGift.
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.mine_layout_introduce_header, null, false)
        headerBinding.view = this
        giftAdapter.addHeaderView(headerBinding.root)
        headerBinding.rvUser.layoutManager = GridLayoutManager(this, 4)
        headerBinding.rvUser.adapter = inviteUserAdapter
        binding.rvGift.layoutManager = LinearLayoutManager(this)
        binding.rvGift.adapter = giftAdapter
        giftAdapter.setOnItemChildClickListener(this)
        // Passed before getUserInvitationDetail so the view model holds the campaign id when the
        // request starts.
        vm.activityId = activityId
        vm.getUserInvitationDetail()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.tv_rule -> DefaultWebActivity.start(this, Constant.INTRODUCE_RULE, getString(R.string.mine_active_rule))
            R.id.tv_reward -> InviteRewardActivity.start(this, activityId)
            // Both invite buttons do nothing until the detail data has loaded; a completed current
            // task (flag 1) claims its reward, and anything else asks for an invitation check
            // whose outcome arrives in the inviteCheck observer.
            R.id.tv_invite, R.id.tv_bottom_invite -> {
                val data = vm.data.value
                if (data != null) {
                    if (data.isCompleteCurrentTask == 1) {
                        data.currentTaskGoods.run {
                            val receiveBean = ReceiveBean()
                            receiveBean.activityId = this@IntroduceActivity.activityId
                            // Inside run, id and the goods fields belong to currentTaskGoods, so
                            // the task's own id becomes activityTaskId.
                            receiveBean.activityTaskId = id
                            receiveBean.goodsId = goodsId
                            receiveBean.goodsImg = goodsCover
                            receiveBean.goodsName = goodsName
                            // If no order service is registered, the safe call skips the order
                            // silently.
                            ServiceFactory.service(IOrderService::class)?.createRewardOrder(JSON.toJSONString(receiveBean))
                        }
                    } else {
                        vm.inviteCheck()
                    }
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter) {
            is InviteGiftAdapter -> {
                val dataBean = adapter.data[position]
                // Only the goods-detail child view reacts, opening the item's goodsDetail in a web
                // page.
                if (view.id == R.id.ll_goods_detail) {
                    DefaultWebWithDataActivity.start(this, dataBean.goodsDetail, getString(R.string.mine_goods_detail))
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        vm.data.observe(this) {
            headerBinding.ivCover.run {
                load(it.activityCover) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
            }
            val invitedUsersList = it.invitedUsersList
            // A null list counts as empty: with invitees the header's invite section shows and the
            // bottom bar hides, otherwise the reverse.
            if ((invitedUsersList?.size ?: 0) > 0) {
                headerBinding.llCurrInvite.visibility = View.VISIBLE
                binding.llBottom.visibility = View.GONE

            } else {
                headerBinding.llCurrInvite.visibility = View.GONE
                binding.llBottom.visibility = View.VISIBLE
            }

            // Start and end times are each reformatted to month, day, hour and minute and joined
            // with a hyphen.
            headerBinding.tvActiveTime.text = "${
                TimeUtils.date2String(TimeUtils.string2Date(it.startTime), "MM月dd日 HH:mm")
            }-${
                TimeUtils.date2String(TimeUtils.string2Date(it.endTime), "MM月dd日 HH:mm")
            }"
            val currentTaskGoods = it.currentTaskGoods
            if (currentTaskGoods != null) {
                // goodsSourcePrice is treated as cents: 1999 / 100f gives 19.99, which goes
                // through its string form into BigDecimal and is rounded half-up to two places as
                // "19.99"; with no current task goods the text stays unchanged.
                headerBinding.tvInviteInfo.text = getString(R.string.mine_invite_num_hint, currentTaskGoods.inviteCount.toString(),
                    BigDecimal((currentTaskGoods.goodsSourcePrice / 100f).toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toString(), currentTaskGoods.goodsName)
            }

            giftAdapter.setList(it.activityGoodsRelationList)

        }

        vm.inviteUsers.observe(this) {
            inviteUserAdapter.setList(it)
        }

        vm.inviteCheck.observe(this) {
            // Code 1 opens the share-poster screen, 2, 3 and 8 offer courses, 4 to 7 show a toast,
            // and any other code does nothing.
            when(it.type) {
                1 -> {
                    InviteGiftSharePostersActivity.start(this, activityId)
                }
                2, 3, 8 -> {
                    // An empty classInfo shows nothing; code 3 only changes the dialog title.
                    if (!ObjectUtils.isEmpty(it.classInfo)) {
                        val bundle = Bundle()
                        if (it.type == 3) {
                            bundle.putString(CourseRecommendDialog.TITLE, getString(R.string.mine_course_recommend_system_title))
                        } else {
                            bundle.putString(CourseRecommendDialog.TITLE, getString(R.string.mine_course_recommend_title))
                        }
                        bundle.putString(CourseRecommendDialog.COURSE_LIST, JSON.toJSONString(it.classInfo))
                        // The single dialog instance is reused: its arguments are replaced on each
                        // check, and the isAdded test keeps it from being shown twice.
                        courseRecommendDialog.arguments = bundle
                        if (!courseRecommendDialog.isAdded) {
                            courseRecommendDialog.show(supportFragmentManager, "courseRecommendDialog")
                        }
                    }
                }
                4 -> {
                    ToastUtils.showShort("您不符合活动参与条件")
                }
                5 -> {
                    ToastUtils.showShort("活动已禁用")

                }
                6 -> {
                    ToastUtils.showShort("活动未开始")

                }
                7 -> {
                    ToastUtils.showShort("活动已结束")
                }
            }
        }
    }
}
