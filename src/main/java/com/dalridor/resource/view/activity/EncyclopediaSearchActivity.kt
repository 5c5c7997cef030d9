/*
 * Drives an encyclopedia search screen that shows popular search tags, a stored search history and
 * a paged result list. A search starts from the keyboard's search action or from tapping a tag.
 * Either way the current results are cleared first. saveHistory then moves the term to the front
 * of the history, stores it, reads the history back and asks the view model to search. Results
 * arrive through the view model's list LiveData and are appended, while loadAll tells the
 * load-more footer whether more pages exist. Tapping a result opens an album detail or listen-list
 * screen, chosen by the result's type and content type.
 */
package com.dalridor.resource.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.dalridor.base.view.IBaseView
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.resource.R
import com.dalridor.resource.bean.AlbumInfoBean
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.constant.SourceType
import com.dalridor.resource.databinding.ResourceActivitySearchBinding
import com.dalridor.resource.view.adapter.SearchResultAdapter
import com.dalridor.resource.view.adapter.SearchTagsAdapter
import com.dalridor.resource.viewmodel.EncyclopediaSearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * @decs: 百科搜索
 */
class EncyclopediaSearchActivity : FloatViewActivity<ResourceActivitySearchBinding, EncyclopediaSearchViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener, OnLoadMoreListener {

    /**
     * The hot and history lists use the same adapter class, so onItemClick handles a tap on either
     * one the same way: the tag text becomes a new search.
     */
    val hotAdapter by lazy { SearchTagsAdapter() }
    val historyAdapter by lazy { SearchTagsAdapter() }
    val searchResultAdapter by lazy { SearchResultAdapter() }
    val delDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@EncyclopediaSearchActivity
            content = this@EncyclopediaSearchActivity.getString(R.string.resource_delete_history_hint)
            confirmText = this@EncyclopediaSearchActivity.getString(R.string.base_confirm)
        }
    }
    /**
     * In-memory history with the most recent term first. refreshHistory replaces it whenever the
     * stored value is read, so it holds at most the 10 entries that saveHistory stores.
     */
    var searchList = arrayListOf<String>()

    companion object {
        // Preference key under which the history is kept as a JSON array of strings.
        val SEARCH_HISTORY = "encyclopediaSearchHistory"

        fun start(context: Activity){
            context.startActivity(Intent(context,EncyclopediaSearchActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.resource_activity_search
    }

    override fun init() {
        super.init()
        binding.view = this as IBaseView
        // Pads the body by the status bar height so content starts below the status bar.
        binding.llBody.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.refresh.setOnLoadMoreListener(this)
        // Pull-to-refresh is turned off, so the layout is used only for load-more paging through
        // onLoadMore.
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
        // Shown when the result adapter holds no items, for example after a search that returns
        // nothing.
        searchResultAdapter.setEmptyView(R.layout.base_layout_no_data)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the clear icon only while the field has text. This also applies to text set in
            // code, such as when a tag is tapped.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())) {
                    binding.ivClear.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })
        refreshHistory()
        // Consumes the search action even when the field is empty, in which case nothing happens.
        // Every other action returns false and is left to the default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(key)) {
                    // Results are appended by the list observer, so old results and the
                    // no-more-data state must be reset before saveHistory starts the new search.
                    binding.refresh.resetNoMoreData()
                    searchResultAdapter.data.clear()
                    searchResultAdapter.notifyDataSetChanged()
                    saveHistory(key)
                    KeyboardUtils.hideSoftInput(v)
                }
                true
            } else {
                false
            }
        }
        // Requests the popular tags once at startup. They reach hotAdapter through the popularList
        // observer.
        vm.getEncyclopediaPopularSearchList()
    }

    /**
     * Deduplicates by moving an existing term to the front. For example, ["b","a","c"] plus "a"
     * becomes ["a","b","c"]. The list is then stored, read back and searched with the key set
     * here.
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
        // Only the 10 most recent entries are persisted
        lifecycleScope.launch {
            DataStore.instance.putSettingString(
                SEARCH_HISTORY,
                JSON.toJSONString(if (searchList.size > 10) searchList.subList(0, 10) else searchList)
            )
        }
        refreshHistory()
        vm.searchEncyclopedia()
    }

    fun refreshHistory() {
        val str = DataStore.instance.getSettingString(SEARCH_HISTORY)
        lifecycleScope.launch {
            str.catch {

            }.collect {
                searchList.clear()
                if (!StringUtils.isEmpty(it)) {
                    searchList = JSON.parseArray(it, String::class.java) as ArrayList<String>
                }
                // The history section is hidden when there are no entries, or when results are
                // showing, so reading the history never covers the result list.
                binding.llHistory.visibility =
                    if (ObjectUtils.isEmpty(searchList) || binding.refresh.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                historyAdapter.setList(searchList)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_clear -> {
                binding.etSearch.setText("")
            }
            R.id.tv_cancel -> finish()
            R.id.iv_del -> {
                // The isAdded check keeps repeated taps from showing the same dialog twice.
                if (!delDialog.isAdded) delDialog.show(supportFragmentManager)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.apply {
            popularList.observe(this@EncyclopediaSearchActivity) {
                hotAdapter.setList(it)
            }
            list.observe(this@EncyclopediaSearchActivity) {
                // The first results of any search swap the hot and history sections for the result
                // list. addData appends, which lets load-more pages add to earlier ones.
                binding.llHot.visibility = View.GONE
                binding.llHistory.visibility = View.GONE
                binding.refresh.visibility = View.VISIBLE
                searchResultAdapter.searchKey = vm.searchKey
                searchResultAdapter.addData(it)
            }
            loadAll.observe(this@EncyclopediaSearchActivity) {
                binding.refresh.finishRefresh()
                // true means the last page was reached, so the footer stops offering further
                // loads.
                if (it == true) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
            }
        }
    }

    /**
     * Overwrites the stored history after the user confirms. refreshHistory then finds no entries,
     * empties searchList and hides the history section.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        lifecycleScope.launch {
            DataStore.instance.putSettingString(SEARCH_HISTORY, "")
        }
        refreshHistory()
    }

    override fun onCancel() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is SearchTagsAdapter -> {
                // A tapped tag becomes the search term. It is shown in the field, and the old
                // results are cleared before saveHistory runs the search.
                val text = adapter.data[position]
                vm.searchKey = text
                binding.etSearch.setText(text)
                binding.refresh.resetNoMoreData()
                searchResultAdapter.data.clear()
                searchResultAdapter.notifyDataSetChanged()
                saveHistory(text)
            }
            is SearchResultAdapter -> {
                val bean: SearchResultBean = adapter.data[position]
                // Opens a different screen depending on the result's type code.
                when(bean.type){
                    SourceType.ALBUM.code->{
                        // Copies the result's fields into an album bean, using empty strings for
                        // null text. AlbumDetailActivity receives the bean as a JSON string.
                        val albumInfo = AlbumInfoBean().apply {
                            id = bean.id.toString()
                            type = bean.type
                            title = bean.albumsCategoryName ?: ""
                            name = bean.name ?: ""
                            cover = bean.cover ?: ""
                            listenId = bean.resourceId.toString()
                            tags = bean.tags ?: ""
                            summary = bean.albumIntro ?: ""
                            playCount = bean.playCount
                        }
                        AlbumDetailActivity.start(this, JSON.toJSONString(albumInfo))
                    }
                    SourceType.LISTEN_LIST.code->{
                        when(bean.contentType){
                            // Content type 1 opens the listen-list screen with the resource id and
                            // the item id. Content type 2 opens the album detail using the same
                            // mapping as the album case.
                            1 -> {
                                ListenAlbumsListActivity.start(this,bean.resourceId,bean.id)
                            }
                            2 -> {
                                val albumInfo = AlbumInfoBean().apply {
                                    id = bean.id.toString()
                                    type = bean.type
                                    title = bean.albumsCategoryName ?: ""
                                    name = bean.name ?: ""
                                    cover = bean.cover ?: ""
                                    listenId = bean.resourceId.toString()
                                    tags = bean.tags ?: ""
                                    summary = bean.albumIntro ?: ""
                                    playCount = bean.playCount
                                }
                                AlbumDetailActivity.start(this, JSON.toJSONString(albumInfo))
                            }
                        }
                    }
                    SourceType.ARTICLE.code->{
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false to ask for the next page. saveHistory instead calls searchEncyclopedia with
        // its default argument.
        vm.searchEncyclopedia(false)
    }

}
