/*
 * Shows the albums of one content type as swipeable tabs, with one list fragment per category.
 * init injects the route's type and uses it to choose the title, the analytics event id and the
 * category request; it also wires the ViewPager and the tab indicator. observe turns each
 * delivered category list into tab titles and fragments, then refreshes both the pager adapter and
 * the tab navigator. tabList is the state they share: observe fills it, and the navigator adapter
 * reads it for its count and titles.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.bean.Title
import com.dalridor.resource.R
import com.dalridor.resource.constant.ModelType
import com.dalridor.resource.databinding.ResourceActivityListenOrdersBinding
import com.dalridor.resource.view.adapter.PagerAdapter
import com.dalridor.resource.view.fragment.ListenAlbumsListFragment
import com.dalridor.resource.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.resource.viewmodel.ListenAlbumsViewModel
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = ServicePath.LISTEN_ALBUMS)
class ListenAlbumsActivity : FloatViewActivity<ResourceActivityListenOrdersBinding,ListenAlbumsViewModel>() {

    /**
     * Filled from the "type" extra during init; it keeps BABY_LISTEN's code when the extra is
     * absent.
     */
    @JvmField
    var type = ModelType.BABY_LISTEN.code

    companion object{
        /**
         * All instances share this value. init overwrites it for each type, and each instance keeps
         * its own copy for its page start and end events.
         */
        var EVENT_ID ="wonderbox_click_babyListen"
    }

    /**
     * Copied from the shared value at construction and set again at the end of init, so other
     * instances changing EVENT_ID later do not alter it.
     */
    private var eventId = EVENT_ID

    override fun onResume() {
        super.onResume()
        // Puts this instance's id back into the shared value on resume, so the shared value
        // matches the activity now in front.
        EVENT_ID = eventId
        MobclickAgent.onEvent(this, eventId)
        MobclickAgent.onPageStart(eventId)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(eventId)
    }

    override fun setContentView() = R.layout.resource_activity_listen_orders

    private val tabList = ArrayList<String>()

    val adapter = PagerAdapter(supportFragmentManager)
    override fun init() {
        super.init()
        // Must run before the when below, which branches on the injected type.
        ARouter.getInstance().inject(this)
        binding.view = this
        binding.vpResource.adapter = adapter
        // A type that matches none of the three branches sets no title and requests no categories,
        // and eventId then takes whatever EVENT_ID already held.
        when(type){
            ModelType.BABY_LISTEN.code -> {
                EVENT_ID ="wonderbox_click_babyListen"

                binding.title = Title(getString(R.string.resource_category_listen),
                    action = this)
                vm.getBabyListenTypeList()
            }
            ModelType.PICTURE_BOOK.code -> {
                EVENT_ID ="wonderbox_click_story"
                binding.title = Title(getString(R.string.resource_category_book),
                    action = this)
                vm.getPictureBookTypeList()
            }
            ModelType.MOTHER_LEARN.code -> {
                EVENT_ID ="wonderbox_click_momStudy"
                binding.title = Title(getString(R.string.resource_category_mother),
                    action = this)
                vm.getMotherLearnTypeList()
            }
        }
        eventId = EVENT_ID

        initMagicIndicator()
    }


    private fun initMagicIndicator(){
        val navigator = CommonNavigator(this)
        val adapter = object : CommonNavigatorAdapter() {
            // Reads tabList, which observe fills; the navigator is notified at the end of observe
            // so that new tabs appear.
            override fun getCount() = tabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CourseColorTransitionPagerTitleView(context)
                view.normalColor = resources.getColor(R.color.gray_717A84)
                view.selectedColor = resources.getColor(R.color.black_1C1F21)
                view.text = tabList[index]
                // Tapping a title switches the pager page, which fires the page listener below and
                // moves the indicator.
                view.setOnClickListener {
                    binding.vpResource.currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(3f).toFloat()
                indicator.bitmap = BitmapFactory.decodeResource(resources, R.drawable.resource_smile)
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return indicator
            }
        }
        navigator.adapter = adapter
        binding.indicator.navigator = navigator
        val titleContainer: LinearLayout = navigator.titleContainer // only available after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A transparent ColorDrawable used only for its 15 dp intrinsic width, which puts a 15 dp
        // gap between adjacent titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int = SizeUtils.dp2px(15f)
        }
        // Animates the indicator for 300 ms with linear timing whenever the pager reports a newly
        // selected page.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.vpResource.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
    }

    override fun observe() {
        super.observe()
        vm.types.observe(this) {
            it?.let {
                // Built fresh on each delivery; a null value leaves the current tabs in place.
                val array = SparseArray<Fragment>()
                tabList.clear()
                // Each category yields a tab title and a fragment whose arguments carry the
                // category id, this activity's type and the category's position; for three
                // categories the pages are indexes 0, 1 and 2.
                it.forEachIndexed { index, typeBean ->
                    tabList.add(typeBean.name)
                    val bundle = Bundle()
                    bundle.putLong("id", typeBean.id)
                    bundle.putInt("type", type)
                    bundle.putInt("index", index)
                    array.put(index, ListenAlbumsListFragment().apply {
                        arguments = bundle
                    })
                }
                adapter.array = array
                adapter.notifyDataSetChanged()
                // An offscreen limit equal to the category count, 3 in that example, keeps every
                // category fragment alive once it is created.
                binding.vpResource.offscreenPageLimit = array.size()
                // Only a CommonNavigator has an adapter to notify; without this call the tab strip
                // keeps its old count and titles.
                binding.indicator.navigator.let { if (it is CommonNavigator) it.adapter.notifyDataSetChanged() }
            }
        }
    }
}
