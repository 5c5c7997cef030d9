/*
 * Runs the knowledge search screen. A keyword comes either from the keyboard's search action or
 * from a history tag. saveHistory moves it to the front of the history, stores at most ten
 * keywords as a JSON array under SEARCH_HISTORY, reloads the tags through refreshHistory, clears
 * the old results and starts vm.searchResource. Results reach the screen only through the vm.list
 * observer, which hides the history panel, shows the refresh layout and appends items, while
 * vm.loadAll decides whether load-more stays open. Tapping a result opens KnowledgeHtmlActivity,
 * and confirming the delete dialog writes an empty string over the stored history.
 */
package com.dalridor.knowledge.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.manager.DataStore
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.IBaseView
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.databinding.KnowledgeActivitySearchBinding
import com.dalridor.knowledge.view.adapter.KnowledgeSearchResultAdapter
import com.dalridor.knowledge.view.adapter.SearchTagsAdapter
import com.dalridor.knowledge.viewmodel.KnowledgeSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The activity is the item click listener for both adapters, so onItemClick tells the two lists
 * apart by adapter type. It is also the delete dialog's listener and the load-more listener.
 */
class KnowledgeSearchActivity : BaseActivity<KnowledgeActivitySearchBinding, KnowledgeSearchViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener, OnLoadMoreListener {


    companion object {
        /**
         * Key of the stored history string, which holds a JSON array of at most ten keywords, or
         * an empty string after the history is deleted.
         */
        val SEARCH_HISTORY = "knowledge_search_history"
        /**
         * Serves as both the event id and the page name in the analytics calls in onResume and
         * onPause.
         */
        const val EVENT_ID = "wonderbox_visit_knowledge_search"

        fun start(context: Activity) {
            val starter = Intent(context, KnowledgeSearchActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 搜索历史
     */
    val historyAdapter: SearchTagsAdapter by lazy { SearchTagsAdapter() }

    /**
     * 搜索结果
     */
    val searchResultAdapter: KnowledgeSearchResultAdapter by lazy { KnowledgeSearchResultAdapter() }

    /**
     * 删除历史弹框
     */
    val delDialog by lazy {
        // Built once, on first use; onClick checks isAdded so that a second tap on the delete icon
        // does not show it again while it is open.
        SimpleDialog().apply {
            dialogCheckListener = this@KnowledgeSearchActivity
            content = this@KnowledgeSearchActivity.getString(R.string.knowledge_delete_history_hint)
            confirmText = this@KnowledgeSearchActivity.getString(R.string.base_confirm)
        }
    }

    /**
     * 搜索历史
     */
    var searchList = ArrayList<String>()

    override fun setContentView() = R.layout.knowledge_activity_search

    override fun init() {
        super.init()
        binding.setView(this)
        // Moves the content below the status bar by the bar's height.
        binding.llBody.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.refresh.setOnLoadMoreListener(this)
        // Only load-more is used; a new search restarts the list through saveHistory rather than
        // through pull-to-refresh.
        binding.refresh.setEnableRefresh(false)

        //初始化搜索历史
        binding.rvSearchHistory.layoutManager = AutoLineFeedLayoutManager()
        binding.rvSearchHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(this)

        //初始化搜索结果
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener(this)

        // The result adapter shows this view whenever it holds no items.
        val emptyView = layoutInflater.inflate(R.layout.base_layout_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_hint).text = "暂时没有相关内容哦~"
        searchResultAdapter.setEmptyView(emptyView)

        // Shows the clear icon only while the field has text, so emptying the field through
        // iv_clear hides it again.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })

        // Loads the stored history so the tags appear before any search.
        refreshHistory()

        // Returns true only for the search action, which consumes the event; empty input is
        // consumed too but starts nothing.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//处理搜索按钮点击
                val k = binding.etSearch.text.toString()
                //内容不为空，能搜索
                if (!StringUtils.isEmpty(k)) {
                    // Resets the no-more-data state left by the previous search, so load-more
                    // works again for the new keyword.
                    binding.refresh.resetNoMoreData()
                    searchResultAdapter.data.clear()
                    //保存历史纪录
                    saveHistory(k)
                    KeyboardUtils.hideSoftInput(view)
                }
                true
            } else {
                false
            }
        }

        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        // Pairs with onPageEnd in onPause, so the page time covers only the periods when the
        // screen is in the foreground.
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }


    /**
     * 保存搜索历史
     */
    fun saveHistory(k: String) {
        vm.searchKey = k
        if (ObjectUtils.isEmpty(searchList)) {
            searchList = ArrayList()
        }
        // A repeated keyword moves to the front instead of appearing twice: with [a, b], searching
        // b gives [b, a].
        if (searchList.contains(k)) {
            searchList.remove(k)
        }
        searchList.add(0, k)

        lifecycleScope.launch {
            // Only the ten newest keywords are written; with eleven, subList(0, 10) drops the
            // oldest, while searchList itself is not trimmed here.
            val l = if (searchList.size > 10) {
                searchList.subList(0, 10)
            } else {
                searchList
            }
            DataStore.instance.putSettingString(SEARCH_HISTORY, JSON.toJSONString(l))
        }
        // Shows the new order in the tags; the panel stays hidden if results are already visible.
        refreshHistory()

        // Clears the old results, because the vm.list observer only appends.
        searchResultAdapter.data.clear()
        searchResultAdapter.notifyDataSetChanged()
        vm.searchResource()

    }

    /**
     * 刷新搜索历史
     */
    fun refreshHistory() {
        val flow = DataStore.instance.getSettingString(SEARCH_HISTORY)
        lifecycleScope.launch {
            flow
                .catch { }
                .collect {
                    // Each emission of the flow replaces searchList with the stored list; an empty
                    // stored string leaves the list empty.
                    searchList.clear()
                    if (!StringUtils.isEmpty(it)) {
                        searchList = JSON.parseArray(it, String::class.java) as ArrayList<String>
                    }
                    // This class never sets refresh back to hidden, so once results have appeared
                    // the history panel stays hidden.
                    if (ObjectUtils.isEmpty(searchList) || binding.refresh.visibility == View.VISIBLE) {
                        binding.llHistory.visibility = View.GONE
                    } else {
                        binding.llHistory.visibility = View.VISIBLE
                    }
                    historyAdapter.setList(searchList)
                }
        }
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_clear -> binding.etSearch.setText("")
            R.id.tv_cancel -> finish()
            R.id.iv_del -> {
                if (!delDialog.isAdded) {
                    delDialog.show(supportFragmentManager)
                }
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
        }
    }

    override fun observe() {
        super.observe()

        // addData appends, so each emission extends the list: later pages add to it, and a new
        // keyword depends on saveHistory clearing it first.
        vm.list.observe(this) {
            binding.llHistory.visibility = View.GONE
            binding.refresh.visibility = View.VISIBLE
            searchResultAdapter.searchKey = vm.searchKey
            searchResultAdapter.addData(it)
        }
        vm.loadAll.observe(this) {
            binding.refresh.finishRefresh()
            // Only true closes load-more with the no-more-data footer; any other value, including
            // null, just ends the current load.
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        lifecycleScope.launch {
            // Stores an empty string rather than removing the key; refreshHistory then parses
            // nothing, so searchList stays empty and the panel is hidden.
            DataStore.instance.putSettingString(SEARCH_HISTORY, "")
        }
        refreshHistory()
    }

    override fun onCancel() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SearchTagsAdapter) {
            val k = adapter.data[position]
            vm.searchKey = k
            // Setting the text also fires the watcher, which shows the clear icon.
            binding.etSearch.setText(k)
            saveHistory(k)
            KeyboardUtils.hideSoftInput(this)
        } else if (adapter is KnowledgeSearchResultAdapter) {
            // A result opens KnowledgeHtmlActivity with its text and title.
            val bean: ContentCategoryBean.RecordsBean = adapter.data[position]
            KnowledgeHtmlActivity.start(this,bean.text,bean.title)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false for a following page, whereas saveHistory calls searchResource with no
        // argument for a new keyword; both results arrive through vm.list.
        vm.searchResource(false)
    }
}
