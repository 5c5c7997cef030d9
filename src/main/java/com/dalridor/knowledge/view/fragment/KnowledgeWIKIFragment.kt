/*
 * Shows a list of first-level categories beside a child content fragment. init requests the
 * categories from the view model, and observe fills the list and toggles an empty state. Tapping a
 * row highlights it and passes that row's id to the content fragment. Each resume reports a page
 * event to GatherAgent.
 */
package com.dalridor.knowledge.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.CategoryBean
import com.dalridor.knowledge.databinding.KnowledgeFragmentWikiBinding
import com.dalridor.knowledge.view.adapter.FirstLevelAdapter
import com.dalridor.knowledge.viewmodel.KnowledgeViewModel

class KnowledgeWIKIFragment : BaseFragment<KnowledgeFragmentWikiBinding, KnowledgeViewModel>(),
    OnItemClickListener {

    private val adapter = FirstLevelAdapter()
    override fun setContentView(): Int {
        return R.layout.knowledge_fragment_wiki
    }

    override fun init() {
        super.init()
        // The request is sent before the list is wired up, and its results reach the adapter
        // through firstLevelLiveData, which is registered in observe.
        vm.getLevelCategoryBean()
        binding.rcFirstLevel.layoutManager = LinearLayoutManager(activity)
        binding.rcFirstLevel.adapter = adapter
        // The content fragment is created with this fragment instance, before init runs, so it
        // exists when it is added here and when later clicks call changeData on it.
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContent, contentFragment)
            .commit()

        adapter.setOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        val gatherExtra = GatherExtra()
        gatherExtra.setPmodule("1-5")
        gatherExtra.setPageCode("A5")
        gatherExtra.setEventCode("A5-01")
        val event = Event(gatherExtra)
        GatherAgent.onEvent(event)
    }

    private val contentFragment = KnowledgeContentFragment()
    override fun onItemClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both the highlight and the content follow the tapped position, and the id is read from
        // this fragment's own adapter rather than the adapters parameter.
        adapter.setSelectItem(position)
        contentFragment.changeData(adapter.getItem(position).id)

    }

    override fun observe() {
        super.observe()
        vm.firstLevelLiveData.observe(this, Observer<List<CategoryBean>> {
            adapter.setList(it)
        })
        vm.emptyFirstValueLiveData.observe(this, Observer<Boolean> {
            emptyView(it)
        })
    }

    /**
     * Every call sets all three views, so an empty result shows only the placeholder and a
     * non-empty one shows the list and content with the placeholder hidden.
     */
    private fun emptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.includeEmpty.visibility = View.VISIBLE
            binding.fragmentContent.visibility = View.GONE
            binding.rcFirstLevel.visibility = View.GONE
        } else {
            binding.includeEmpty.visibility = View.GONE
            binding.fragmentContent.visibility = View.VISIBLE
            binding.rcFirstLevel.visibility = View.VISIBLE
        }


    }
}
