/*
 * Shows a refreshable list of goods. A pull, or the automatic refresh started in init, calls
 * vm.getGoodsList. The goodsList observer ends the refresh and replaces the adapter's rows,
 * showing a no-data view when the list is empty. A buy tap in a row opens that item's detail
 * screen through IMallService, and the search bar opens the search screen the same way. Umeng page
 * timing runs between onResume and onPause.
 */
package com.dalridor.mall.view.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mall.R
import com.dalridor.mall.databinding.MallActivityGoodsListBinding
import com.dalridor.mall.view.adapter.GoodsItemAdapter
import com.dalridor.mall.viewmodel.GoodsListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.mall.constant.ServicePath
import com.dalridor.service.inf.IMallService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent

@Route(path= ServicePath.GOODS_LIST)
class GoodsListActivity:BaseActivity<MallActivityGoodsListBinding,GoodsListViewModel>(),OnItemChildClickListener,
    OnRefreshListener {
    companion object{
        //物品列表
        const val EVENT_ID = "wonderbox_visit_physical_goods_list"
    }
    /**
     * Built with the activity; the goodsList observer fills this same instance.
     */
    val adapter:GoodsItemAdapter = GoodsItemAdapter()
    override fun setContentView(): Int {
        return R.layout.mall_activity_goods_list
    }

    override fun init() {
        super.init()
        binding.setView(this)
        binding.title = Title("",background = resources.getColor(R.color.transparent),action = this)
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = adapter
        adapter.setOnItemChildClickListener(this)

        binding.refresh.setOnRefreshListener(this)
        // autoRefresh fires onRefresh, so the first load takes the same path as a user pull.
        binding.refresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.ll_search->{
                //跳转到搜索
                val mallService = ServiceFactory.service(IMallService::class)
                // If ServiceFactory returns null, the click does nothing.
                mallService?.goodsSearch()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The result arrives through the goodsList observer, not from this call.
        vm.getGoodsList()//商品列表
    }

    override fun observe() {
        super.observe()
        vm.goodsList.observe(this){
            // The spinner stops on every emission, including an empty list.
            binding.refresh.finishRefresh()
            // A fresh empty view is inflated on each emission; the adapter shows it only while the
            // list is empty.
            val noDataView = layoutInflater.inflate(R.layout.base_layout_no_data,null)
            noDataView.findViewById<TextView>(R.id.tv_hint).setText(R.string.mall_no_data)
            adapter.setEmptyView(noDataView)
            // setList replaces all rows instead of appending.
            adapter.setList(it)

        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only clicks from a GoodsItemAdapter are handled; other adapters are ignored.
        when(adapter){
            is GoodsItemAdapter->{
                // position indexes the adapter's current data, so it reflects the latest setList.
                val data = adapter.data[position]
                when(view.id){
                    R.id.tv_buy->{
                        val mallService = ServiceFactory.service(IMallService::class)
                        // The detail screen receives the row's id.
                        mallService?.goodsDetail(data.id)
                    }
                }
            }
        }
    }
}
