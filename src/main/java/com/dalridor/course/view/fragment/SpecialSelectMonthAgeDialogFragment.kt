/*
 * Full-width bottom dialog that lists purchasable goods by month age in a horizontal row, shows
 * the current baby, and starts an order for the selected item. modelType from the arguments picks
 * one path: 30 loads piano goods and creates piano orders, and any other value uses the special
 * course endpoints. The month observer marks one item as selected when the list arrives. Item taps
 * move that selection, and both call updateBuyBtn to show the item's price. The buy click takes
 * the selected item and calls IOrderService.
 */
package com.dalridor.course.view.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.databinding.CourseLayoutDialogSpecialSelectMonthAgeBinding
import com.dalridor.course.view.adapter.SpecialSelectMonthAgeAdapter
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

/**
 * com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
 *
 * 专题、钢琴选择月龄弹窗
 */
class SpecialSelectMonthAgeDialogFragment :
    BaseDialogFragment<CourseLayoutDialogSpecialSelectMonthAgeBinding,
        com.dalridor.course.viewmodel.SpecialSelectMonthAgeViewModel>(), OnItemClickListener {

    val adapter by lazy { SpecialSelectMonthAgeAdapter() }

    /**
     * Stays null only when there are no arguments; otherwise getLong gives 0 if the key is absent.
     */
    var monthAgeId: Long? = null

    var fromDetail: Boolean = false

    /**
     * 30 selects the piano goods and piano order; any other value selects the special ones.
     */
    var modelType = 0

    override fun setContentView() = R.layout.course_layout_dialog_special_select_month_age

    override fun init() {
        super.init()

        // Exposes this fragment to the layout binding.
        binding.view = this

        binding.rvMonthAge.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonthAge.adapter = adapter
        adapter.setOnItemClickListener(this)

        monthAgeId = arguments?.getLong(SpecialCourseListFragment.MONTH_AGE_ID)
        // Defaults to 0, which means the special course path, when the key or the arguments are
        // missing.
        modelType = arguments?.getInt("modelType", 0) ?: 0

        initBaby()

        // 30: 钢琴课程
        if (modelType != 30) vm.getSpecialLessonGoods()
        else vm.getPianoLessonGoods()
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts each resume, while onPageStart is paired with onPageEnd in onPause to
        // time the page.
        MobclickAgent.onEvent(activity, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * 设置宝宝信息
     */
    fun initBaby(){
        //没有孩子
        val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        // isEmpty also treats a null result as no baby, so the "add baby" header is shown.
        if (ObjectUtils.isEmpty(babyInfo)) {
            binding.clHead.visibility = View.GONE
            binding.ivDefaultHead.visibility =View.VISIBLE
            binding.tvAge.visibility =View.GONE
            binding.tvName.text = getString(R.string.course_add_baby)
        } else {
            binding.clHead.visibility = View.VISIBLE
            binding.ivDefaultHead.visibility = View.GONE
            binding.tvAge.visibility =View.VISIBLE
            babyInfo?.run {
                // Gender 1 is treated as boy; any other value, including null, falls to the girl
                // images.
                when(gender){
                    1 -> binding.ivDecoration.setImageResource(R.drawable.course_head_boy)
                    else -> binding.ivDecoration.setImageResource(R.drawable.course_head_girl)
                }
                // A null avatar is passed as an empty string, and the placeholder and error images
                // follow the same gender rule.
                binding.ivHead.load(avatar ?: "") {
                    when(gender) {
                        1 -> {
                            placeholder(R.drawable.base_img_head_boy) //默认图片，男孩
                            error(R.drawable.base_img_head_boy) //失败图片，男孩
                        }
                        else -> {
                            placeholder(R.drawable.base_img_head_girl) //默认图片，女孩
                            error(R.drawable.base_img_head_girl) //失败图片，女孩
                        }
                    }
                }
                binding.tvName.text = name
                binding.tvAge.text = age
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.rl_buy -> {
                //跳下单
                val adapter = adapter.data as List<ExperienceGoodsBean>
                var bean: ExperienceGoodsBean? = null
                // If several items were selected the last one wins; if none is selected the click
                // does nothing.
                adapter.forEach { if (it.select) bean = it }
                bean?.run {
                    // Inside run, this.id and this.monthAgeId are the selected item's fields, not
                    // the fragment's monthAgeId.
                    if (modelType == 30) {
                        //钢琴课程
                        ServiceFactory.service(IOrderService::class)?.createPianoOrder(30, this.id, this.monthAgeId)
                    } else {
                        ServiceFactory.service(IOrderService::class)?.createSpecialOrder(2, this.id, this.monthAgeId)
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            if (it != null) {
                // A single item is selected even if its month age differs from the requested one.
                if (it.size == 1){
                    //仅有一个年龄的时候，直接选中
                    it[0].select = true
                    updateBuyBtn(it[0])
                } else {
                    //选中状态
                    it.forEach {
                        // If no item matches, nothing is selected and the buy button keeps its
                        // previous text.
                        if (it.monthAgeId == monthAgeId) {
                            it.select = true
                            updateBuyBtn(it)
                        } else it.select = false
                    }
                }
            }
            adapter.setList(it)
        }
    }

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //选中状态
        val data = adapter.data as List<ExperienceGoodsBean>
        // Keeps at most one item selected: the tapped index becomes true and every other index
        // becomes false.
        data.forEachIndexed { index, bean ->
            bean.select = index == position
        }
        updateBuyBtn(data[position])
        // A full refresh is used so the row that was selected before also loses its highlight.
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新按钮
     */
    private fun updateBuyBtn(bean: ExperienceGoodsBean) {
        var scale = 0
        // The price is in cents, and the scale drops trailing zeros: 1995 gives scale 2 (19.95),
        // 1990 gives scale 1 (19.9), and 2000 gives scale 0 (20).
        scale = when {
            bean.currentPrice.rem(10) > 0  -> 2
            bean.currentPrice.div(10).rem(10) > 0  -> 1
            else -> 0
        }

        // The float-to-double value carries binary error, for example 19.95f becomes about
        // 19.9500007. HALF_UP rounding at the chosen scale brings it back to "19.95".
        val price = BigDecimal((bean.currentPrice / 100.0f).toDouble()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()

        // The text is the currency sign, then the price, a space, and the buy label.
        binding.tvBuy.text = getString(R.string.base_rmb) +
                (price) + " " +
                getString(R.string.course_buy)
    }

    override fun getGravity() = Gravity.BOTTOM

    companion object {
        /**
         * The same id tags the click event and the page timing.
         */
        const val EVENT_ID = "wonderbox_click_exBuy"
    }
}
