/*
 * Bottom-anchored, full-width dialog that lists ExperienceGoodsBean options horizontally, keeps
 * exactly one selected when possible and shows the selected price on the buy button. init wires
 * the adapter, reads monthAgeId from the arguments, copies goodsType into the view model, fills
 * the header from the current baby and requests the options. observe then preselects an option,
 * and item taps move the selection; both paths call updateBuyBtn. The buy click sends the selected
 * option to the order service and, for goodsType 0, logs a gather event, while onResume and
 * onPause bracket page analytics. Callers must set goodsType and fromDetail before showing,
 * because init and the click handlers read them.
 */
package com.dalridor.course.view.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.base.view.IBaseView
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.databinding.CourseLayoutDialogExperienceSelectMonthAgeBinding
import com.dalridor.course.view.adapter.ExperienceSelectMonthAgeAdapter
import com.dalridor.course.viewmodel.ExperienceSelectMonthAgeViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

class ExperienceSelectMonthAgeDialogFragment : BaseDialogFragment<CourseLayoutDialogExperienceSelectMonthAgeBinding, ExperienceSelectMonthAgeViewModel>(), OnItemClickListener {

    companion object {
        /**
         * Serves as both the event id and the page name for MobclickAgent.
         */
        const val EVENT_ID = "wonderbox_click_exBuy"

    }

    val adapter by lazy {
        ExperienceSelectMonthAgeAdapter()
    }

    /**
     * Read by init and onClick, so changing it after the dialog is shown only affects the order
     * and logging, not the view model.
     */
    var goodsType = 0

    /**
     * Chooses which page and event code pair each logged event carries.
     */
    var fromDetail=false

    var monthAgeId: Long? = null

    override fun setContentView(): Int {
        return R.layout.course_layout_dialog_experience_select_month_age
    }

    override fun init() {
        super.init()
        binding.setView(this as IBaseView)
        binding.rvMonthAge.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
        binding.rvMonthAge.adapter = adapter
        adapter.setOnItemClickListener(this)
        // getLong yields 0 when the key is missing, so this is null only without arguments;
        // observe matches options against it.
        monthAgeId = arguments?.getLong(ExperienceCourseListFragment.MONTH_AGE_ID)
        // Assigned before getExperienceMonth is called, so the view model already holds the
        // caller's value when the request starts.
        vm.goodsType = goodsType
        initBaby()
        vm.getExperienceMonth()
    }

    override fun onResume() {
        super.onResume()
        //友盟统计-添加页面
        MobclickAgent.onEvent(activity, EVENT_ID)
        // onResume can run more than once per showing, logging the click event each time; the page
        // start pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart(EVENT_ID)
    }


    override fun onPause() {
        super.onPause()
        //友盟统计-结束页面
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    fun initBaby() {
        val userInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        // Without a baby, the header image is replaced by the default head and the name field
        // shows the add-baby prompt instead.
        if (ObjectUtils.isEmpty(userInfo)) {
            binding.clHead.visibility = View.GONE
            binding.ivDefaultHead.visibility = View.VISIBLE
            binding.tvAge.visibility = View.GONE
            binding.tvName.text = getString(R.string.course_add_baby)
        } else {
            binding.clHead.visibility = View.VISIBLE
            binding.ivDefaultHead.visibility = View.GONE
            binding.tvAge.visibility = View.VISIBLE
            userInfo?.let {
                // Only gender 1 picks the boy images; any other value uses the girl ones.
                if(it.gender==1){
                    binding.ivDecoration.setImageResource(R.drawable.course_head_boy)
                }else{
                    binding.ivDecoration.setImageResource(R.drawable.course_head_girl)
                }
                val ivHead: ImageView = binding.ivHead
                val imageLoader: ImageLoader = Coil.imageLoader(ivHead.context)
                // orEmpty passes empty data for a null avatar; error uses the same drawable as
                // placeholder, so a failed load shows the gendered default.
                val builder = ImageRequest.Builder(ivHead.context).data(it.avatar.orEmpty()).target(ivHead)
                if (it.gender == 1) {
                    builder.placeholder(R.drawable.base_img_head_boy)
                    builder.error(R.drawable.base_img_head_boy)
                } else {
                    builder.placeholder(R.drawable.base_img_head_girl)
                    builder.error(R.drawable.base_img_head_girl)
                }
                imageLoader.enqueue(builder.build())
                binding.tvName.text = it.name
                binding.tvAge.text = it.age
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.rl_buy -> {
                // If several options are flagged, the last one wins; if none is, no order is
                // created, but the event below is still logged with a null id.
                var selectBean:ExperienceGoodsBean?=null
                adapter.data.forEach {
                    if(it.select) selectBean=it
                }
                selectBean?.let {
                    ServiceFactory.service(IOrderService::class)?.createExperienceOrder(goodsType,it.id,it.monthAgeId)
                }

                if(goodsType==0) {
                    GatherAgent.onEvent(Event(GatherExtra().apply {
                        pmodule = "1-1"
                        pageCode = if (fromDetail) "A12" else "A121"
                        eventCode = if (fromDetail) "A12-04" else "121-03"
                        courseType = 0
                        // The event's monthAgeId field receives the option's id, matching the
                        // item-click event.
                        monthAgeId=selectBean?.id
                    }))
                }

            }
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            // A null emission skips selection but is still handed to setList.
            if(it!=null){
                // A single option is selected regardless of the argument; otherwise only the
                // option whose monthAgeId equals it, so options with 3 and 6 and an argument of 6
                // select the second, and with no match nothing is selected and the button text
                // stays unchanged.
                if(it.size==1){
                    it[0].select=true
                    updateBuyBtn(it[0])
                }else{
                    it.forEach { bean ->
                        if(bean.monthAgeId==monthAgeId){
                            bean.select=true
                            updateBuyBtn(bean)
                        }else{
                            bean.select=false
                        }
                    }
                }
            }

            adapter.setList(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every flag is rewritten so only the tapped index stays true, and notifyDataSetChanged
        // redraws all rows to clear the old selection.
        adapter.data.forEachIndexed { index, any ->
            (any as ExperienceGoodsBean).select=index==position
        }
        val experienceGoodsBean=adapter.data[position] as ExperienceGoodsBean
        updateBuyBtn(experienceGoodsBean)
        adapter.notifyDataSetChanged()

        GatherAgent.onEvent(Event(GatherExtra().apply {
            pmodule = "1-1"
            pageCode = if (fromDetail) "A12" else "A121"
            eventCode = if (fromDetail) "A12-03" else "121-02"
            courseType=0
            monthAgeId=experienceGoodsBean.id
        }))
    }

    /**
     * 更改下单按钮状态
     */
    fun updateBuyBtn(bean: ExperienceGoodsBean) {
        // The price is kept in hundredths of the unit, and trailing zero digits are dropped: 1999
        // gives 2 digits and 19.99, 1990 gives 1 digit and 19.9, and 2000 gives 0 digits and 20.
        val digit = if (bean.currentPrice % 10 > 0) {
            //保留两位小数
            2
        } else if (bean.currentPrice / 10 % 10 > 0) {
            //保留一位小数
            1
        } else {
            0
        }
        // The float division is not exact, for example 19.99f, and setScale with HALF_UP rounds it
        // back to the chosen digit count.
        val bg = BigDecimal((bean.currentPrice / 100f).toDouble())
        val setScale = bg.setScale(digit, BigDecimal.ROUND_HALF_UP)
        binding.tvBuy.text = getString(R.string.base_rmb)+setScale + " " + getString(R.string.course_buy)
    }

    override fun getGravity(): Int {
        // Together with getWidth, anchors the dialog to the bottom edge at full width.
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
