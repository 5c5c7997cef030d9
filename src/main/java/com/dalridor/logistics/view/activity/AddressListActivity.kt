/*
 * Lists saved addresses through AddressAdapter, with a footer and an empty view whose clicks reach
 * this activity. init injects select and currentId, hands currentId to the view model, then calls
 * vm.getAddressList; each addressList emission replaces the adapter data. Child clicks on a row
 * open the edit form with the item as JSON, set it as default, delete it, or, only in select mode,
 * post it on EventBus and finish.
 */
package com.dalridor.logistics.view.activity

import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.R
import com.dalridor.logistics.databinding.LogisticsActivityAddressListBinding
import com.dalridor.logistics.databinding.LogisticsLayoutAddressFooterBinding
import com.dalridor.logistics.view.adapter.AddressAdapter
import com.dalridor.logistics.viewmodel.AddressListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

//地址列表
@Route(path = "/logistics/address_list")
class AddressListActivity :
    BaseActivity<LogisticsActivityAddressListBinding, AddressListViewModel>(),
    OnItemChildClickListener {

    /**
     * When true, tapping a row returns that address to the caller and closes the list.
     */
    @JvmField
    var select: Boolean = false

    /**
     * Stays 0 when the currentId extra is absent; handed to the view model before the first load.
     */
    @JvmField
    var currentId: Long = 0

    val adapter: AddressAdapter = AddressAdapter()
    /**
     * Bound with view set to this so clicks in the footer layout can reach this activity.
     */
    var footerBinding: LogisticsLayoutAddressFooterBinding? = null

    companion object {
        const val EVENT_ID = "wonderbox_visit_address_list"
    }

    override fun setContentView() = R.layout.logistics_activity_address_list

    override fun init() {
        super.init()
        ARouter.getInstance().inject(this)
        binding.view = this
        binding.title =
            Title(getString(R.string.logistics_address_list), action = this)
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.adapter = adapter
        vm.currentId = currentId
        // Inflated with no parent and not attached, because the adapter places the footer itself.
        footerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.logistics_layout_address_footer,
            null,
            false
        )
        footerBinding?.let {
            it.view = this
            adapter.addFooterView(it.root)
        }
        adapter.run {
            setOnItemChildClickListener(this@AddressListActivity)
            val emptyView = layoutInflater.inflate(R.layout.logistics_layout_no_address, null)
            // The empty view's add button calls onClick, where ll_add_address opens the add form.
            emptyView.findViewById<LinearLayout>(R.id.ll_add_address).setOnClickListener(this@AddressListActivity)
            setEmptyView(emptyView)
        }
        // The load starts after the adapter is configured, so the first emission goes into a ready
        // adapter.
        vm.getAddressList()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        vm.addressList.observe(this) {
            // setList replaces the whole list; an empty list shows the empty view.
            adapter.setList(it)
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_add_address -> {
                // Opens the add form without json, so its fields start empty; if no service is
                // found, nothing happens.
                ServiceFactory.service(ILogisticsService::class)?.addAddress()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects every adapter item to be an AddressInfo.
        val info = adapter.data[position] as AddressInfo
        when (view.id) {
            R.id.iv_edit -> {
                // The whole item is serialized, and AddressActivity parses it back to fill its
                // fields.
                ServiceFactory.service(ILogisticsService::class)?.addAddress(JSON.toJSONString(info))

            }
            R.id.tv_default -> {
                // Items without an id are ignored for both set-default and delete.
                info.id?.let { vm.saveOrUpdateAddress(it) }
            }
            R.id.tv_del -> {
                info.id?.let { vm.deleteAddress(it) }
            }
            R.id.rl_item -> {
                // Outside select mode, a row tap does nothing.
                if (select) {
                    // Subscribers receive the chosen AddressInfo inside the EventMessage before
                    // this screen closes.
                    EventBus.getDefault().post(EventMessage(1537, info))
                    finish()
                }
            }
        }
    }

}
