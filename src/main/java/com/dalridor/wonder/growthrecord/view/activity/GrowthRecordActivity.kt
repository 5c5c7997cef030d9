/*
 * Hosts the growth-record tabs. init() asks the view model for the tab titles and, when a babyId
 * extra is present, builds its fragment list. It then places those fragments in a ViewPager2 that
 * cannot be swiped and links it to a TabLayout. The title bar's right-hand text opens
 * GrowthAddRecordActivity in add mode.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityRecordBinding
import com.dalridor.wonder.growthrecord.view.adapter.FragmentAdapter
import com.dalridor.wonder.growthrecord.viewmodel.GrowthRecordNoteViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent

class GrowthRecordActivity : BaseActivity<GrowthrecordActivityRecordBinding, GrowthRecordNoteViewModel>() {

    override fun setContentView(): Int {
        return R.layout.growthrecord_activity_record
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_growth_record"

        /**
         * birthday must be non-null whenever babyId is set, because init() asserts it with !!.
         * gender falls back to 0 when the extra is absent.
         */
        fun start(
            context: Context,
            babyId: String,
            birthday: String,
            gender: Int
        ) {
            val intent = Intent(context, GrowthRecordActivity::class.java).apply {
                putExtra("babyId", babyId)
                putExtra("birthday", birthday)
                putExtra("gender", gender)
            }
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)  //统计页面
        MobclickAgent.onPageStart(EVENT_ID)  //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()
        val applicationContext = this.application.applicationContext
        // initTab must run before the adapter and mediator below read vm.tabList and
        // vm.fragmentList.
        vm.initTab(applicationContext)

        intent.getStringExtra("babyId").let {
            // When babyId is absent, initFragmentList is skipped but the rest of init still runs.
            if (it == null) return@let
            vm.initFragmentList(
                it,
                intent.getStringExtra("birthday")!!,
                intent.getIntExtra("gender",0)
            )

        }

        binding.title = Title(
            this@GrowthRecordActivity.resources.getString(R.string.growthrecord_note),
            resources.getString(R.string.growthrecord_note_add),
            rightTextColor = resources.getColor(R.color.green_67E4D6),
            action = this
        )
        //viewPager2
        //tablayout
        binding.viewPager.offscreenPageLimit = -1
        // The -1 above is ViewPager2's default offscreen limit. With swiping off, pages change
        // only through tab taps, which the mediator forwards.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.adapter =
                FragmentAdapter(this, vm.fragmentList)

        // Labels are looked up by position, so tabList needs at least as many entries as the
        // adapter has pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = vm.tabList[position]
        }).attach()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_right -> {
                // Passing no record makes the add screen start in create mode.
                GrowthAddRecordActivity.start(this, false, null)
            }
        }
    }

}
