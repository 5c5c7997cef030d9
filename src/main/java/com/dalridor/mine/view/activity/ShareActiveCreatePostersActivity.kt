/*
 * Shows five poster fragments in a ViewPager with a scale-and-alpha page transformer and a circle
 * indicator, and lets the user step between them or create a poster for the current one. init
 * injects activityId and channelId from the route before building the fragments, so each
 * fragment's arguments hold the routed IDs plus its page index. onClick moves the pager within
 * bounds or passes the current index to IMineService.shareActivePosters.
 */
package com.dalridor.mine.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityShareActiveCreatePostersBinding
import com.dalridor.mine.view.fragment.ShareActiveCreatePostersFragment
import com.dalridor.home.view.widget.DummyCircleNavigator
import com.dalridor.mine.view.widget.ScaleAlphaPageTransformer
import com.dalridor.mine.viewmodel.ShareActiveCreatePostersViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = ServicePath.SHARE_ACTIVE_CREATE_POSTERS)
class ShareActiveCreatePostersActivity :BaseActivity<MineActivityShareActiveCreatePostersBinding,ShareActiveCreatePostersViewModel>(){
    val adapter = PagerAdapter(supportFragmentManager)

    @JvmField
    var activityId = ""
    @JvmField
    var channelId = ""

    override fun setContentView(): Int {
        return R.layout.mine_activity_share_active_create_posters
    }

    override fun init() {
        super.init()
        // Must run before the fragment loop, or every bundle gets the empty default IDs.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.mine_share_active_create_posters_title), action = this)
        binding.view = this
        val transformer = ScaleAlphaPageTransformer()
        transformer.setType(true,true)
        binding.vpPosters.setPageTransformer(true,transformer)
        val fragments = arrayListOf<Fragment>()
        // 0..4 is inclusive, giving five pages with positions 0 through 4.
        for (i in 0..4){
            val fragment =ShareActiveCreatePostersFragment()
            val bundle = Bundle()
            bundle.putString("activityId",activityId)
            bundle.putString("channelId",channelId)
            bundle.putInt("position",i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        adapter.array = fragments
        binding.vpPosters.adapter = adapter
        // A limit equal to the page count keeps all five fragments alive while swiping.
        binding.vpPosters.offscreenPageLimit = fragments.size
        //指示器
        val circleNavigator = DummyCircleNavigator(this)
        circleNavigator.setCircleCount(adapter.count)
        binding.indicator.setNavigator(circleNavigator)
        ViewPagerHelper.bind(binding.indicator,binding.vpPosters)
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        super.onClick(view)
        var position = binding.vpPosters.currentItem
        when (view.id) {
            R.id.vleft -> {
                // At index 0 a left tap does nothing; otherwise the pager moves back one page, for
                // example from 2 to 1.
                if (position > 0) {
                    binding.vpPosters.currentItem = --position
                }
            }
            R.id.vright -> {
                // A right tap on the last index, adapter.count - 1, is ignored.
                if (position < adapter.count - 1) {
                    binding.vpPosters.currentItem = ++position
                }
            }
            R.id.tv_create_posters -> {
                val s=ServiceFactory.service(IMineService::class)
                // The ?. call skips sharing when ServiceFactory returns no IMineService; position
                // is the pager's index at the moment of the tap.
                s?.shareActivePosters(activityId,channelId,position,null)

            }
        }
    }
}
