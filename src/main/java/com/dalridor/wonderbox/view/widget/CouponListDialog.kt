/*
 * Shows coupons passed in as a JSON array argument and lets the user close the list or use a
 * coupon. init parses the argument into CouponListAdapter. The use button opens the first coupon's
 * jumpUrl through ICourseService, records a gather event tied to that coupon, and dismisses. Both
 * buttons end with the dialog dismissed.
 */
package com.dalridor.wonderbox.view.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.bean.entity.CouponBean
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.databinding.MainDialogCouponListBinding
import com.dalridor.wonderbox.view.adapter.CouponListAdapter
import com.dalridor.wonderbox.viewmodel.CouponListViewModel
import com.orhanobut.logger.Logger

class CouponListDialog: BaseDialogFragment<MainDialogCouponListBinding, CouponListViewModel>() {

    /**
     * Created on first access in init, so later clicks read the same list.
     */
    val adapter by lazy { CouponListAdapter() }

    override fun setContentView(): Int {
        return R.layout.main_dialog_coupon_list
    }

    override fun init() {
        super.init()
        binding.view = this
        binding.rvCoupon.layoutManager = LinearLayoutManager(context)
        binding.rvCoupon.adapter = adapter
        val str = arguments?.getString(COUPON_LIST_KEY)
        if (str!=null){
            try {
                // On a parse failure the message is logged and the list stays empty, so the use
                // button only dismisses.
                val list = JSON.parseArray(str,CouponBean::class.java)
                adapter.setList(list)
            }catch (e:Exception){
                Logger.e(e.message.toString())
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.iv_close->{
                dismiss()
            }
            R.id.iv_use->{
                val data = adapter.data
                // Only the first coupon is used, however many the list holds.
                if (data.size>0){
                    val jumpUrl = data[0].jumpUrl
                    // If no ICourseService is found, nothing opens but the event below is still
                    // recorded.
                    val service = ServiceFactory.service(ICourseService::class)
                    service?.systemDetail(jumpUrl,0L,false,0L)

                    val extra = GatherExtra()
                    extra.pmodule = "1-1"
                    extra.pageCode = "A1"
                    extra.eventCode = "A132-04"
                    // Ties the event to the first coupon's id.
                    extra.sourceId = data[0].id.toString()
                    extra.source = "2"
                    GatherAgent.onEvent(Event(extra))
                }
                dismiss()
            }
        }
    }

    companion object{
        val COUPON_LIST_KEY = "coupon_list"
    }

}
