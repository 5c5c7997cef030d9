/*
 * Shows a list of orders from UnbindOrderViewModel and lets the user act on each row. init sets up
 * the title bar and RecyclerView, then requests the list, which observe feeds into the adapter.
 * Row taps on the bind control or the address area call services looked up through ServiceFactory,
 * and each call is skipped when the lookup returns null. A tap on tv_right finishes the screen.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.order.R
import com.dalridor.order.bean.UnbindOrderBean
import com.dalridor.order.databinding.OrderActivityUnbindOrderBinding
import com.dalridor.order.view.adapter.UnbindOrderAdapter
import com.dalridor.order.viewmodel.UnbindOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.UNBIND)
class UnbindOrderActivity : BaseActivity<OrderActivityUnbindOrderBinding, UnbindOrderViewModel>(), OnItemChildClickListener {

    companion object {
        const val EVENT_ID = "wonderbox_visit_improve_order_info"
    }

    var adapter: UnbindOrderAdapter = UnbindOrderAdapter()

    override fun setContentView(): Int = R.layout.order_activity_unbind_order

    override fun init() {
        super.init()
        binding.title = Title(
            title = getString(R.string.order_unbind_baby_title),
            rightText = getString(R.string.order_cancel),
            rightTextColor = resources.getColor(R.color.green_31B3A9),
            background = resources.getColor(com.dalridor.base.R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        binding.rvOrder.layoutManager = LinearLayoutManager(this)
        binding.rvOrder.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        vm.getUnbindBabyOrderList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a screen opened by a row tap logs the event
        // again; onPageStart here pairs with onPageEnd in onPause.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        vm.unbindOrderList.observe(this, Observer {
            // setList replaces the adapter's whole data set with each emission rather than
            // appending to it.
            adapter.setList(it)
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every item in the adapter to be an UnbindOrderBean, which holds as
        // long as only unbindOrderList feeds this adapter.
        val item = adapter.data[position] as UnbindOrderBean
        when (view.id) {
            R.id.tv_bind -> {
                ServiceFactory.service(IMineService::class)?.bindBaby(item.id)
            }
            R.id.sl_add_address -> {
                // The tapped order's id is stored on the view model before the address list opens;
                // when addressInfo is null, 0 is passed as the address id.
                vm.orderId = item.id.toString()
                ServiceFactory.service(ILogisticsService::class)?.addressList(true, vm.addressInfo?.id ?: 0L)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_right -> {
                finish()
            }
        }
    }
}
