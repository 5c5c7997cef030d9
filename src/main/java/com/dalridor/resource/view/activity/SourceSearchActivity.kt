package com.dalridor.resource.view.activity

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
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean
import com.dalridor.resource.databinding.ResourceActivitySearchBinding
import com.dalridor.resource.view.adapter.SearchTagsAdapter
import com.dalridor.resource.view.adapter.TuringSearchResultAdapter
import com.dalridor.resource.viewmodel.SourceSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SourceSearchActivity : FloatViewActivity<ResourceActivitySearchBinding, SourceSearchViewModel>(), OnItemClickListener, SimpleDialog.OnDialogCheckListener, OnLoadMoreListener {

    /**
     * Chip-style adapters for popular searches and saved history share one type; both route clicks
     * to onItemClick, which tells them apart by adapter type and class.
     */
    val hotAdapter : SearchTagsAdapter by lazy { SearchTagsAdapter() }
    val historyAdapter : SearchTagsAdapter by lazy { SearchTagsAdapter() }
    val searchResultAdapter : TuringSearchResultAdapter by lazy { TuringSearchResultAdapter() }
    /**
     * In-memory copy of the saved history, newest first; refreshHistory replaces it with whatever
     * the stored JSON array holds.
     */
    var searchList : ArrayList<String> = arrayListOf()
    /**
     * Confirmation dialog for wiping history; confirming calls onConfirm on this activity.
     */
    val delDialog: SimpleDialog by lazy { SimpleDialog().apply {
        dialogCheckListener = this@SourceSearchActivity
        content = getString(R.string.resource_delete_history_hint)
        confirmText = getString(R.string.base_confirm)
    } }

    override fun setContentView(): Int {
        return R.layout.resource_activity_search
    }

    override fun init() {
        super.init()
        binding.view = this@SourceSearchActivity
        // Pads the body by the status bar height so content starts below it.
        binding.llBody.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.refresh.setOnLoadMoreListener(this)
        // Pull-to-refresh is off; the refresh layout is used only for paging through results with
        // load-more.
        binding.refresh.setEnableRefresh(false)
        binding.rvHotSearch.layoutManager = AutoLineFeedLayoutManager()
        binding.rvHotSearch.adapter = hotAdapter
        hotAdapter.setOnItemClickListener(this)
        binding.rvSearchHistory.layoutManager = AutoLineFeedLayoutManager()
        binding.rvSearchHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(this)
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener(this)
        val emptyView = layoutInflater.inflate(R.layout.base_layout_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_hint).text = "暂时没有相关内容哦~"
        // Shown by the result adapter whenever its list is empty, for example right after
        // saveHistory calls setList(null).
        searchResultAdapter.setEmptyView( emptyView)
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())){
                    binding.ivClear.visibility = View.GONE
                }else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

        })
        refreshHistory()
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(key)) {
                    // Lets load-more fire again after an earlier query reached its last page.
                    binding.refresh.resetNoMoreData()
                    searchResultAdapter.data.clear()
                    saveHistory(key)
                    KeyboardUtils.hideSoftInput(v)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        KeyboardUtils.showSoftInput(binding.etSearch)
        // Popular searches arrive later through vm.popularList in observe.
        vm.getPopularSearchList()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart("wonderbox_visit_audio_search")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("wonderbox_visit_audio_search")
    }

    /**
     * Runs a new search for the text and moves the text to the front of the history. Duplicates
     * are removed first, so saving "b" into [a, b, c] gives [b, a, c]. Only the first 10 entries
     * are written to storage.
     */
    fun saveHistory(text: String) {
        vm.searchKey = text
        if (ObjectUtils.isEmpty(searchList)) {
            searchList = arrayListOf()
        }
        if (searchList.contains(text)) {
            searchList.remove(text)
        }
        searchList.add(0, text)
        // The write runs in a coroutine, while refreshHistory is called right after without
        // waiting for it.
        lifecycleScope.launch { 
            DataStore.getInstance().putSettingString(SEARCH_HISTORY,JSON.toJSONString(if (searchList.size > 10) searchList.subList(0,10) else searchList))
        }
        refreshHistory()
        // Clears old results before the new query's pages are appended by the vm.list observer.
        searchResultAdapter.setList(null)
        vm.searchResource()
    }

    /**
     * Reads the stored history and rebuilds the history list. Errors from the flow are swallowed
     * by the empty catch.
     */
    fun refreshHistory() {
        val flow = DataStore.getInstance().getSettingString(SEARCH_HISTORY)
        lifecycleScope.launch {
            flow.catch {  }.collect { key ->
                                            searchList.clear()
                                            // An empty stored string, as written by onConfirm,
                                            // leaves the list cleared instead of parsing it.
                                            if (!StringUtils.isEmpty(key)) {
                                                searchList =
                                                    JSON.parseArray(key, String::class.java) as ArrayList<String>
                                            }
                                            // History is shown only when entries exist and the
                                            // results panel is hidden, so it stays out of view
                                            // during a search.
                                            if (!ObjectUtils.isEmpty(searchList) && binding.refresh.visibility != View.VISIBLE) {
                                                binding.llHistory.visibility = View.VISIBLE
                                            } else {
                                                binding.llHistory.visibility = View.GONE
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
                // Checks isAdded so that repeated taps do not show the same fragment twice.
                if (!delDialog.isAdded) {
                    delDialog.show(supportFragmentManager)
                }
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.popularList.observe(this){
            hotAdapter.setList(it)
        }
        // Each emission is one page of results. It switches the screen from the hot/history view
        // to results and appends the page. The adapter gets the key the results belong to.
        vm.list.observe(this){
            binding.llHot.visibility = View.GONE
            binding.llHistory.visibility = View.GONE
            binding.refresh.visibility = View.VISIBLE
            searchResultAdapter.searchKey = vm.searchKey
            searchResultAdapter.addData(it)
        }
        // true means the last page was loaded, so load-more is turned off until resetNoMoreData is
        // called.
        vm.loadAll.observe(this){
            binding.refresh.finishRefresh()
            if (it == true){
                binding.refresh.finishLoadMoreWithNoMoreData()
            }else {
                binding.refresh.finishLoadMore()
            }
        }
    }

    /**
     * Clears history by storing an empty string, then reloads the list, which hides the history
     * row.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        lifecycleScope.launch {
            DataStore.getInstance().putSettingString(SEARCH_HISTORY,"")
        }
        refreshHistory()

    }

    override fun onCancel() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping a hot or history tag fills the field and runs the search as if the user had
        // typed it.
        if (adapter is SearchTagsAdapter){
            val tag = adapter.data[position] as String
            vm.searchKey = tag
            binding.etSearch.setText(tag)
            saveHistory(tag)
            KeyboardUtils.hideSoftInput(this@SourceSearchActivity)
        }else if (adapter is TuringSearchResultAdapter) {
            // The detail screen receives the tapped album serialized as a JSON string.
            val bean = adapter.data[position] as TuringAlbumBean
            val json = JSON.toJSONString(bean)
            TuringAlbumDetailActivity.start(this, json)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next page with false; saveHistory instead calls searchResource with no
        // argument for a fresh query.
        vm.searchResource(false)
    }

    companion object {
        /**
         * Settings key under which the history is stored as a JSON string array.
         */
        val SEARCH_HISTORY = "sourceSearchHistory"
        /**
         * The same string is also used as the page name in onResume and onPause.
         */
        const val EVENT_ID = "wonderbox_visit_audio_search"

        fun start(context: Activity) {
            val intent = Intent(context, SourceSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
