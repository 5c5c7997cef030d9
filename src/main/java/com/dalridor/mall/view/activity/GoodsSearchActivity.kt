/*
 * Runs a goods search screen. A query reaches the view model's getGoodsList from two places: the
 * keyboard's search action or the search button. Each goodsList result is then passed to one
 * shared GoodsItemAdapter, together with the view model's searchKey so the adapter can highlight
 * matches. A text watcher shows or hides the clear icon, and a tap on a row's buy button opens
 * goods detail through the mall service. The analytics page start and end calls are paired across
 * onResume and onPause under one event id.
 */
package com.dalridor.mall.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mall.constant.ServicePath
import com.dalridor.mall.R
import com.dalridor.mall.databinding.MallActivitySearchGoodsBinding
import com.dalridor.mall.view.adapter.GoodsItemAdapter
import com.dalridor.mall.viewmodel.GoodsSearchViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMallService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.GOODS_SEARCH)
class GoodsSearchActivity : BaseActivity<MallActivitySearchGoodsBinding, GoodsSearchViewModel>(),
    OnItemChildClickListener {
    /**
     * This one adapter is shared by init, observe and onItemChildClick.
     */
    val adapter = GoodsItemAdapter()
    override fun setContentView(): Int {
        return R.layout.mall_activity_search_goods
    }

    override fun init() {
        super.init()
        binding.view = this
        binding.title = Title(
            "",
            background = resources.getColor(R.color.transparent),
            action = this
        )
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon shows only while the field holds text, so clearing the field
            // (including by the clear icon setting "") hides it again.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivDel.visibility = View.GONE
                } else {
                    binding.ivDel.visibility = View.VISIBLE
                }
            }

        })
        // The search action is consumed even when the field is empty; other actions return false
        // and fall through to default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(content)) {
                    vm.getGoodsList(content)
                    // The keyboard is hidden only when a search was actually sent.
                    KeyboardUtils.hideSoftInput(v)
                }
                true
            } else {
                false
            }
        }
        // The keyboard opens as soon as the screen is set up.
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts as a visit, and onPageStart here must be matched by onPageEnd in
        // onPause with the same EVENT_ID.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(
            EVENT_ID
        )
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(
            EVENT_ID
        )
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_del -> {//删除
                binding.etSearch.setText("")
            }
            // Unlike the keyboard search action, this path leaves the soft keyboard open.
            R.id.tv_search -> {//搜索
                val content = binding.etSearch.text.toString()
                // Empty input is ignored, so an empty query never reaches the view model.
                if (!StringUtils.isEmpty(content)) {
                    vm.getGoodsList(content)
                }

            }
        }
    }

    override fun observe() {
        super.observe()
        // The empty view is rebuilt on each result, so an empty list shows the no-data hint
        // instead of blank space.
        vm.goodsList.observe(this) {
            // searchKey is copied before setList so titles are highlighted with the query that
            // produced this list.
            adapter.searchKey = vm.searchKey
            var view = layoutInflater.inflate(R.layout.base_layout_no_data, null)
            view.findViewById<TextView>(R.id.tv_hint).setText(R.string.mall_no_data)
            adapter.setEmptyView(view)
            adapter.setList(it)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data list.
        if (adapter is GoodsItemAdapter) {
            val bean = adapter.data[position]
            when (view.id) {
                R.id.tv_buy -> { //立即购买
                    // If service(...) yields null, the safe call skips the detail navigation.
                    ServiceFactory.service(IMallService::class)?.goodsDetail(bean.id)
                }
            }
        }
    }
    companion object{
        const val EVENT_ID = "wonderbox_visit_physical_goods_search"
    }
}
