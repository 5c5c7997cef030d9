/*
 * Lists the articles of one first-level category under a horizontal row of its second-level tags.
 * The view model holds all paging state: the two category ids, the page number, the load-more flag
 * and the content list. The fragment resets that state when the tag or category changes, asks the
 * view model to load, and redraws from its LiveData. Refresh is turned off, so later pages arrive
 * only through load-more.
 */
package com.dalridor.knowledge.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.knowledge.R
import com.dalridor.knowledge.databinding.KnowledgeFragmentContentBinding
import com.dalridor.knowledge.view.activity.KnowledgeHtmlActivity
import com.dalridor.knowledge.view.adapter.ContentAdapter
import com.dalridor.knowledge.view.adapter.TagLevelAdapter
import com.dalridor.knowledge.viewmodel.KnowledgeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class KnowledgeContentFragment : BaseFragment<KnowledgeFragmentContentBinding, KnowledgeViewModel>(),
    OnRefreshLoadMoreListener,
    OnItemClickListener {

    private val adapter = TagLevelAdapter()
    private val adapterContent = ContentAdapter()

    override fun setContentView(): Int = R.layout.knowledge_fragment_content

    override fun init() {
        super.init()
        vm.getLevelCategoryBean()
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(true)
        binding.rcTag.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rcTag.adapter = adapter
        binding.rcContent.layoutManager = LinearLayoutManager(activity)
        binding.rcContent.adapter = adapterContent
        adapter.setOnItemClickListener(this@KnowledgeContentFragment)
        adapterContent.setOnItemClickListener(this@KnowledgeContentFragment)
        binding.refresh.setOnRefreshLoadMoreListener(this@KnowledgeContentFragment)
    }

    /**
     * One listener serves both lists, so the adapter type decides whether a tag or an article was
     * clicked.
     */
    override fun onItemClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapters is TagLevelAdapter) {
            adapter.setSelectItem(position)
            // Switching tags restarts paging at page 1 and empties the visible list before the
            // request, so old articles never mix with the new tag's articles.
            vm.isLoadMore = false
            vm.pageNo = 1
            vm.contentList.clear()
            adapterContent.setList(vm.contentList)
            // A tag without an id is sent as an empty second id.
            if (adapters.getItem(position).id != null) {
                vm.secondId = adapters.getItem(position).id
            } else {
                vm.secondId = ""
            }
            // This clears an earlier no-more-data state, so load-more works again for the new tag.
            binding.refresh.resetNoMoreData()
            vm.getArticleLibraryPageList(vm.firstId, vm.pageNo, vm.secondId)
        } else {
            // The lookup indexes vm.contentList, so that list must match the rows shown. An
            // article with empty text opens nothing and logs no event.
            if (vm.contentList[position].text.isNotEmpty()) {
                activity?.let {
                    KnowledgeHtmlActivity.start(
                        it,
                        vm.contentList[position].text,
                        vm.contentList[position].title
                    )
                }
                // Records the article click, using the article's id as the source.
                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-5"
                gatherExtra.pageCode = "A5"
                gatherExtra.eventCode = "A5-02"
                gatherExtra.sourceId = vm.contentList[position].id
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }
    }

    /**
     * 切换一级分类时重置列表并加载子分类
     */
    fun changeData(id: String) {
        // Picking the current first-level category again keeps the loaded data and only re-enables
        // load-more.
        if (id != vm.firstId) {
            vm.isLoadMore = false
            vm.pageNo = 1
            // The selection returns to the first tag, and both lists are emptied before the new
            // child categories are requested.
            adapter.setSelectItem(0)
            vm.contentList.clear()
            vm.secondList.clear()
            adapterContent.setList(vm.contentList)
            vm.getChildCategory(id)
            binding.refresh.resetNoMoreData()
        }else{
            binding.refresh.resetNoMoreData()
        }
    }

    override fun observe() {
        super.observe()
        vm.secondLevelLiveData.observe(this@KnowledgeContentFragment) {
            adapter.setList(it)
        }
        vm.contentLiveData.observe(this@KnowledgeContentFragment) {
            // Each delivery stops the load-more spinner before it shows the list.
            binding.refresh.finishLoadMore()
            adapterContent.setList(it)
        }
        vm.emptySecondValueLiveData.observe(this@KnowledgeContentFragment) {
            emptyView(it)
        }
        vm.emptyContentValueLiveData.observe(this@KnowledgeContentFragment) {
            emptyViewContent(it)
        }
        // Only true is acted on; it marks the end of the data, so the footer stops asking for
        // pages.
        vm.finishLoadMore.observe(this@KnowledgeContentFragment) {
            if (it) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun emptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.refresh.visibility = View.GONE
            binding.rcTag.visibility = View.GONE
            binding.includeEmpty.visibility = View.VISIBLE
        } else {
            binding.refresh.visibility = View.VISIBLE
            binding.rcTag.visibility = View.VISIBLE
            binding.includeEmpty.visibility = View.GONE
        }
    }
    /**
     * Unlike emptyView, this keeps the tag row visible, so the user can still switch from an empty
     * tag.
     */
    private fun emptyViewContent(isEmpty: Boolean) {
        if (isEmpty) {
            binding.refresh.visibility = View.GONE
            binding.includeEmpty.visibility = View.VISIBLE
        } else {
            binding.refresh.visibility = View.VISIBLE
            binding.includeEmpty.visibility = View.GONE
        }
    }

    /**
     * This is left empty because refresh is disabled in init.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.isLoadMore = true
        // The pre-increment requests the next page: after page 1 it asks for page 2, and pageNo
        // stays at 2.
        vm.getArticleLibraryPageList(vm.firstId, ++vm.pageNo, vm.secondId)
    }
}
