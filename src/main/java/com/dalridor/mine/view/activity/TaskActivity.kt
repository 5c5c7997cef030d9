/*
 * Shows a points task center: each resume re-reads the notification permission state for the
 * switch and asks TaskViewModel to reload the task list and points records. The taskList observer
 * rebuilds one section per task group, each with its own RecyclerView and TaskAdapter. It also
 * picks out the daily sign-in task into vm.dailySign, which the sign button reads, so signing only
 * works once a list has arrived. Row taps come back through onItemChildClick and are routed by the
 * task's classify code to screens, services or view model calls. Scrolling fades the title bar
 * from transparent to white.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.constant.Cache
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.widget.GradationScrollView
import com.dalridor.mine.R
import com.dalridor.mine.bean.PointsBean
import com.dalridor.mine.bean.TaskBean
import com.dalridor.mine.databinding.MineActivityTaskBinding
import com.dalridor.mine.databinding.MineLayoutTaskListItemBinding
import com.dalridor.mine.view.adapter.TaskAdapter
import com.dalridor.mine.view.fragment.SignResultDialog
import com.dalridor.mine.viewmodel.TaskViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.share.jump.WechatProgram
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

/**
 * Description:任务中心
 */
class TaskActivity : BaseActivity<MineActivityTaskBinding, TaskViewModel>(),
    OnItemChildClickListener {

    /**
     * Distance over which the title bar fades. It stays 0 until the post in init runs, and while
     * it is 0 or less the range 1..scrollHeight is empty, so any positive scroll goes straight to
     * the fully white branch.
     */
    var scrollHeight:Int=0

    override fun setContentView(): Int {
        return R.layout.mine_activity_task
    }

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.mine_task_gift),
            background = resources.getColor(R.color.transparent),
            titleTextColor = resources.getColor(R.color.white),
            backIcon = resources.getDrawable(R.drawable.base_icon_back_white),
            action = this)
        binding.view = this
        // Three states: at the top the bar is transparent with white text and icon; inside the
        // fade range the background alpha grows with y; past it the bar is solid white with dark
        // text and icon.
        binding.scroll.scrollViewListener= GradationScrollView.ScrollViewListener { scrollView, x, y, oldx, oldy ->
            when {
                y <= 0 -> {
                    binding.llTitle.setBackgroundColor(resources.getColor(R.color.transparent))
                    binding.vback.setImageResource(R.drawable.base_icon_back_white)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.white))
                }
                y in 1..scrollHeight -> {
                    // Alpha scales linearly with scroll position, e.g. scrollHeight 100 and y 50
                    // give 255 * 0.5 = 127.
                    var alpha = (255 * (y.toFloat()/scrollHeight)).toInt()
                    binding.llTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))

                }
                else -> {
                    binding.llTitle.setBackgroundColor(resources.getColor(R.color.white))
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
                }
            }
        }
        // Posted so it runs after layout, when llTitle has a measured height; read earlier the
        // height would be 0.
        binding.llTitle.post{
            scrollHeight=SizeUtils.dp2px(36f)-binding.llTitle.height-BarUtils.getStatusBarHeight()
        }

    }

    override fun onPause() {
        super.onPause()
        // Ends the page session opened by onPageStart in onResume under the same EVENT_ID.
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
        // Checked on every resume so the switch reflects a change the user made in the settings
        // screen opened by gotoSet.
        var isOpen= isNotificationEnabled(this)
        if (isOpen){
            binding.tvSwitch.background=resources.getDrawable(R.drawable.mine_icon_switch_on)
        }else{
            binding.tvSwitch.background=resources.getDrawable(R.drawable.mine_icon_switch_off)
        }
        // Both loads run on every resume, so sign state and points refresh after returning from
        // any task screen.
        vm.loadTaskList()
        vm.getPointsList()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_rule -> {
                DefaultWebActivity.start(this, Constant.TASK_CENTER_RULES, getString(R.string.mine_active_rule))
            }
            R.id.tv_sign -> {
                // vm.dailySign is null until the task list has been observed, so a tap before then
                // does nothing; a completionStatus other than 0 means already signed.
                if (vm.dailySign != null && vm.dailySign?.completionStatus == 0) {
                    vm.sign()
                }
            }
            R.id.tv_switch->{
                gotoSet()
            }
            R.id.tvClaimDetails->{
                MyIntegralActivity.start(this)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.taskList.observe(this, object : Observer<List<TaskBean>> {
            override fun onChanged(t: List<TaskBean>) {
                // The list is reloaded on each resume, so old sections are cleared first to avoid
                // stacking duplicates.
                binding.llTask.removeAllViews()
                t?.run {
                    for ((index, item) in t.withIndex()) {
                        var subViewBinding = DataBindingUtil.inflate<MineLayoutTaskListItemBinding>(layoutInflater, R.layout.mine_layout_task_list_item, null, false)
                        subViewBinding?.run {
                            binding.llTask.addView(subViewBinding.root)
                            subViewBinding.view = this@TaskActivity
                            // The section heading is hidden for the first group only.
                            tvTaskTitle.visibility = if (index == 0) View.GONE else View.VISIBLE
                            // Maps the group type codes from the companion object to section
                            // labels; an unknown type gives an empty heading.
                            tvTaskTitle.text = when (item.type) {
                                TASK_ONCE -> {
                                    "单次任务"
                                }
                                TASK_DAY -> {
                                    "每日任务"
                                }
                                TASK_WEEK -> {
                                    "每周任务"
                                }
                                TASK_MONTH -> {
                                    "每月任务"
                                }
                                TASK_TIME_LIMIT -> {
                                    "限时任务"
                                }
                                TASK_SEE_COURSE -> {
                                    "看课任务"
                                }
                                else -> {
                                    ""
                                }
                            }
                            rvTask.layoutManager = LinearLayoutManager(this@TaskActivity)
                            var adapter = TaskAdapter()
                            // Every section's adapter reports to this activity, so
                            // onItemChildClick receives the adapter and must read the item from
                            // that adapter's own data.
                            adapter.setOnItemChildClickListener(this@TaskActivity)
                            rvTask.adapter = adapter
                            var pointsTaskList = mutableListOf<TaskBean.PointsTask>()
                            pointsTaskList.addAll(item.pointsTaskList)
                            // The first task with classify 3 in a section becomes vm.dailySign and
                            // sets the sign button. break only ends this section's scan, so a
                            // later section with another classify 3 task overwrites both.
                            for (task in pointsTaskList) {
                                if (task.classify == 3) {
                                    //找到签到
                                    vm.dailySign = task
                                    if (task.completionStatus == 0) {
                                        binding.tvSign.text = this@TaskActivity.getString(R.string.mine_sign)
                                        binding.tvSign.background = resources.getDrawable(R.drawable.mine_btn_task_unsign)
                                    } else {
                                        binding.tvSign.text = this@TaskActivity.getString(R.string.mine_has_sign)
                                        binding.tvSign.background = resources.getDrawable(R.drawable.mine_btn_task_sign)
                                    }
                                    break
                                }
                            }
                            adapter.setList(pointsTaskList)
                        }
                    }
                }
            }
        })
        vm.signResult.observe(this) {
            // The value from signResult is formatted into the mine_sign_result string and shown in
            // a new dialog each time it is emitted.
            SignResultDialog().apply { content = this@TaskActivity.getString(R.string.mine_sign_result, it) }.show(supportFragmentManager)
        }
        vm.records.observe(this, object : Observer<List<PointsBean>> {
            override fun onChanged(t: List<PointsBean>) {
                // Only the first record's tatalPoints is shown; an empty list leaves the previous
                // text in place.
                t?.run {
                    if (t.size > 0) {
                        binding.tvPoint.text = t[0].tatalPoints.toString()
                    }
                }
            }
        })
    }

    /**
     * Opens the system notification settings for this app. Android O and later use the public
     * action and package extra. Lollipop up to O uses the action string with app_package and
     * app_uid extras. Older versions fall back to the app details page.
     */
    private fun gotoSet(){
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // NEW_TASK is set on the intent before it is started.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Any exception from the notification manager counts as disabled, so the switch is drawn off.
     */
    private fun isNotificationEnabled(context: Context): Boolean {
        return try {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Calls getCurrentBaby and getUser on the login service when one is available, then opens the
     * milestone web page with a fixed title.
     */
    fun jumpToMilestone() {
        ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        ServiceFactory.service(ILoginService::class)?.getUser()
        DefaultWebActivity.start(this, Constant.MILEPOST, "月龄里程碑")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter is TaskAdapter){
            // The cast relies on TaskAdapter holding TaskBean.PointsTask items, as the observer
            // sets them.
            val item = adapter.data[position]as TaskBean.PointsTask
            when(view.id){
                R.id.ll_status->{//狀態
                    // Only incomplete tasks react to a status tap; completed tasks ignore it.
                    if(item.completionStatus == 0){
                        when(item.classify){
                            1 ->{//設置頭像昵稱
                                UserInfoActivity.start(this)
                            }
                            2 ->{//設置寶寶生日
                                jumpToMilestone()
                            }
                            3 ->{//簽到
                                if(item.completionStatus == 0){
                                    vm.sign()
                                }
                            }
                            4 -> {//完善個人資料
                                // Posts an EventMessage with code 1029 on the default EventBus and
                                // does nothing else here.
                                EventBus.getDefault().post(EventMessage(1029))
                            }
                            5,6 -> {
                                // targetType 1 opens target as a web page titled with the task
                                // title; 2 passes target to WechatProgram; any other value does
                                // nothing.
                                when(item.targetType){
                                    1 -> DefaultWebActivity.start(this@TaskActivity, item.target, item.title)
                                    2 -> WechatProgram(this).jump(item.target)
                                }
                            }
                            7 -> {//去邀請
                                InvitationDetailActivity.start(this)
                            }
                            9 ->{
                                ServiceFactory.service(IMainService::class)?.myCourse()
                            }
                            10 ->{
                                // Records in Cache that a browse-music task is active, along with
                                // its points value, before opening music through the main service.
                                Cache.TASK_OF_BROWSE_MUSIC=true
                                Cache.TASK_OF_BROWSE_MUSIC_POINTS=item.points
                                ServiceFactory.service(IMainService::class)?.music()
                            }
                            11 -> {//參加體驗課或購買體驗課任務
                                // Hands the task's target to the view model rather than navigating
                                // directly.
                                vm.doTaskOfBuyExperience(item.target)
                            }
                        }
                    }
                }
                R.id.ll_rule->{//收起展開
                    // Toggles the expanded state and redraws just that row.
                    item.open = !item.open
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Group type codes compared against TaskBean.type when labelling sections in the taskList
     * observer.
     */
    companion object {
        /**
         * 单次任务
         */
        const val TASK_ONCE = 1
        /**
         *每日任务
         */
        const val TASK_DAY = 2
        /**
         *每周任务
         */
        const val TASK_WEEK = 3
        /**
         * 每月任务
         */
        const val TASK_MONTH = 4
        /**
         * 限时任务
         */
        const val TASK_TIME_LIMIT = 5
        /**
         * 看课任务
         */
        const val TASK_SEE_COURSE = 6


        /**
         * Used both as the Umeng event ID and as the page name for session tracking.
         */
        const val EVENT_ID="wonderbox_visit_task_center"
        /**
         * Launches the activity with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, TaskActivity::class.java)
            context.startActivity(intent)
        }
    }
}
