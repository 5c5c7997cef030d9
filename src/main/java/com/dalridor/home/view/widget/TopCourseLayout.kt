/*
 * Inflates a data-bound layout into itself and drives a ViewPager2 of course pages with a page
 * indicator beneath it. setData passes the skin and list to the adapter, rebuilds the indicator
 * for the new item count and swaps in one page-change callback that forwards scroll events to the
 * indicator. Touch interception tells ancestor views whether to keep a gesture, based on the axis
 * the finger moves along. Clicks on a page's left or right slot go to an outside listener with
 * that slot's HomeBean.
 */
package com.dalridor.home.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.bean.entity.SkinBean
import com.dalridor.home.R
import com.dalridor.home.bean.HomeBean
import com.dalridor.home.bean.TopCourseBean
import com.dalridor.home.databinding.HomeLayoutTopCourseBinding
import com.dalridor.home.view.adapter.TopCourseAdapter

class TopCourseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), OnItemChildClickListener {
    /**
     * Created on first access, which is init() attaching it to the pager.
     */
    val topCourseAdapter by lazy {
        TopCourseAdapter()
    }
    var topCourseGroupList: ArrayList<TopCourseBean> = arrayListOf()
    /**
     * Copied into the adapter only in setData, so assign it before calling setData; later changes
     * reach the adapter on the next setData.
     */
    var homeSkin: SkinBean.Data.Home? = null

    /**
     * Touch-down position, kept so ACTION_MOVE can measure how far the finger has travelled.
     */
    private var mStartX = 0f

    private var mStartY = 0f

    // ViewPager2嵌套RecyclerView时用于判断左右、上下滑动冲突
    private var mTouchSlop = 0

    /**
     * True while the current move runs mostly along the pager's axis and past the slop.
     */
    private var mIsViewPager2Drag = false
    /**
     * Kept so setData can unregister the previous callback; without this every call would add
     * another one and forward each page event several times.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val isIntercept = true
    lateinit var binding: HomeLayoutTopCourseBinding
    var onTopCourseClickListener: OnTopCourseClickListener? = null
    init {
        // Attached to this layout as root, and assigned before init(), which reads
        // binding.vpSmallCourse.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.home_layout_top_course,
            this, true
        )
        init()
    }

    fun init() {
        // Half the system slop, so the pager claims a swipe sooner; a slop of 16px gives 8px here.
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2
        binding.vpSmallCourse.adapter = topCourseAdapter
        topCourseAdapter.setOnItemChildClickListener(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!viewPager2.isUserInputEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (viewPager2.isUserInputEnabled && isIntercept) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // ViewPager嵌套RecyclerView,一定要在ACTION_DOWN事件将父容器拦截
                    mStartX = event.x
                    mStartY = event.y
                    // Blocks ancestors on DOWN so the following MOVE events still arrive here to
                    // be judged.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // 获取到距离差
                    val x: Float = event.x
                    val y: Float = event.y
                    val dx = Math.abs(x - mStartX)
                    val dy = Math.abs(y - mStartY)
                    if (viewPager2.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // With slop 8, dx 12 and dy 5 give true, so ancestors stay blocked; dx 6
                        // gives false, letting a scrolling parent take the gesture.
                        mIsViewPager2Drag = dx > mTouchSlop && dx > dy
                    } else {
                        mIsViewPager2Drag = dy > mTouchSlop && dy > dx
                    }

                    // 拖动ViewPager2时不让父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(mIsViewPager2Drag)
                }
                // Releases ancestors when the gesture ends so the next one starts unblocked.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            // Returns the superclass result, so this layout only steers its ancestors and does not
            // take the events itself.
            return super.onInterceptTouchEvent(event)
        }
        return super.onInterceptTouchEvent(event)
    }
    val viewPager2: ViewPager2
        get() = binding.vpSmallCourse

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TopCourseAdapter) {
            // Each page item holds a left and a right HomeBean; a null slot ignores the click.
            val course = (adapter.data[position] as TopCourseBean)
            when (view.id) {
                R.id.sl_course_left -> {
                    course.left?.let {
                        clickTopCourse(it)
                    }
                }
                R.id.sl_course_right -> {
                    course.right?.let {
                        clickTopCourse(it)
                    }
                }
            }
        }
    }

    fun setData(list: List<TopCourseBean>) {
        topCourseAdapter.homeSkin = homeSkin
        // setList runs after the skin is set, so items are bound with the current skin.
        topCourseAdapter.setList(list)

        val navigator = DummyCircleNavigator(context)
        // Read after setList, so the circle count equals the new list size.
        navigator.setCircleCount(topCourseAdapter.itemCount)
        binding.indicator.navigator = navigator
        // Drops the callback from the previous setData before registering the new one.
        pageChangeCallback?.let { binding.vpSmallCourse.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.navigator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.navigator.onPageSelected(position)
            }
        }
        pageChangeCallback = callback
        binding.vpSmallCourse.registerOnPageChangeCallback(callback)
    }

    fun clickTopCourse(info: HomeBean) {
        // Does nothing when no listener is set.
        onTopCourseClickListener?.clickTopCourse(info)
    }
    interface OnTopCourseClickListener {
        fun clickTopCourse(info: HomeBean)
    }
}
