/*
 * Shows music categories as tabs over a ViewPager of MusicListFragment pages, and keeps the
 * visible list in step with PlayerService's playback state. init fills the route extras, starts
 * the service and asks the view model for categories; each categoryList emission runs
 * initMagicIndicator, which builds the tab strip, the indicator and the pages. Playback starts,
 * resumes and page changes all go through updateListItem, which reads the service's track id and
 * stop state and hands them to the fragment on screen. If the activity was opened with isPlay,
 * onServiceConnected tells the service to play the item at position.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.resource.R
import com.dalridor.resource.bean.MusicTabBean
import com.dalridor.resource.databinding.ResourceActivityMusicEnlightenListBinding
import com.dalridor.resource.service.PlayerService
import com.dalridor.resource.view.fragment.MusicListFragment
import com.dalridor.resource.view.widget.BitmapPageIndicator
import com.dalridor.order.view.widget.CustomColorTransitionPagerTitleView
import com.dalridor.resource.viewmodel.EnlightenViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = ServicePath.MUSIC_LIST)
class MusicEnlightenActivity: BaseActivity<ResourceActivityMusicEnlightenListBinding, EnlightenViewModel>(){

    /**
     * Filled from the "position" extra and read only in onServiceConnected, when isPlay is set.
     */
    @JvmField
    var position: Int = 0
    @JvmField
    var isPlay: Boolean = false

    @JvmField
    var voiceListJson: String? = null

    override fun setContentView(): Int  = R.layout.resource_activity_music_enlighten_list

    @SuppressLint("NotifyDataSetChanged")
    override fun init() {
        super.init()
        // This must run before isPlay or position are read. It copies intent extras into the three
        // fields and keeps their defaults when an extra is absent.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.resource_music_enlighten), action = this)
        binding.view = this
        // updateListItem and onServiceConnected reach this service only through mService. While
        // that is null, updateListItem returns at once and setDataSource is skipped.
        startService(Intent(this, PlayerService::class.java))
        vm.getWowPianoCategoryList()
    }

    /**
     * Built when the activity is constructed. updateListItem stays empty-safe because array has no
     * items until the categories arrive.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    override fun observe() {
        super.observe()
        //加载列表
        vm.categoryList.observe(this){
            // Every emission builds a new navigator and a new set of pages.
            vm.categoryList.value?.let {
                initMagicIndicator(it)

            }
        }
    }


    /**
     * Title i and page i both come from tabList[i], so a tab index and a pager index always match.
     */
    private fun initMagicIndicator(tabList: List<MusicTabBean>) {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.gray_717A84)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.text = tabList[index].name
                simplePagerTitleView.setOnClickListener {
                    // This only moves the pager. The page listener below then moves the indicator
                    // and refreshes the list.
                    binding.vpMusic.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws the bitmap 13×5 dp, offset 3 dp, under the selected title.
                val indicator = BitmapPageIndicator(context).apply {
                    this.mYOffset = SizeUtils.dp2px(3f).toFloat()
                    var bitmap = BitmapFactory.decodeResource(this@MusicEnlightenActivity.resources, R.drawable.resource_smile)
                    this.bitmap = bitmap
                    this.mWidth = SizeUtils.dp2px(13f).toFloat()
                    this.mHeight = SizeUtils.dp2px(5f).toFloat()
                }
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        commonNavigator.titleContainer.apply {
            // SHOW_DIVIDER_MIDDLE puts the transparent 15 dp divider only between titles, not
            // before the first or after the last.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return SizeUtils.dp2px(15f)
                }
            }
        }
        // Animates the indicator over 300 ms at linear speed each time handlePageSelected is
        // called.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)

        binding.vpMusic.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
                // The newly shown page marks the track now playing.
                updateListItem()
            }
        })

        val list = ArrayList<Fragment>()
        for (i in tabList.indices) {
            val fragment = MusicListFragment()
            val bundle = Bundle()
            // Each fragment gets its tab index and that tab's category id.
            bundle.putInt("index", i)
            bundle.putString("category", tabList[i].id)
            fragment.arguments = bundle
            list.add(i,fragment)
        }
        adapter.array = list
        // With 5 tabs the limit is 5, so every page stays created. updateListItem can then usually
        // find its fragment already added.
        binding.vpMusic.offscreenPageLimit = list.size
        binding.vpMusic.adapter = adapter
    }

    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        //获取播放状态，更新列表
        lifecycleScope.launch {
            // withResumed waits until the activity is resumed, so showFloat never runs while it is
            // in the background.
            lifecycle.withResumed {
                showFloat()
            }
        }
        // Unlike showFloat, this runs straight away.
        updateListItem()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        if(isPlay){
            // Plays the item at the position passed in when the activity was opened.
            mService?.setDataSource(position)//播放指定位置
        }

    }


    override fun onResume() {
        super.onResume()
        //获取播放状态，更新列表
        updateListItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeAudio()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateListItem(){
        // Does nothing until the service is connected.
        val service = mService ?: return
        val trackId = service.getTrackId()
        val isStop = service.isStop()
        if(adapter.array.size > 0){
            // Only the current page is updated. Other pages refresh when they are selected.
            val fragment: Fragment = adapter.array[binding.vpMusic.currentItem] as Fragment
            if (fragment !is MusicListFragment) {
                return
            }
            // The fragment may not be attached yet, for example right after the adapter is set, so
            // the update is skipped.
            if(!fragment.isAdded){
                return
            }
            fragment.test(trackId,isStop)

        }

    }

}
