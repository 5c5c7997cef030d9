/*
 * Shows knowledge categories in a four-column grid and opens the article list for a tapped
 * category. init wires the grid layout, adapter and click listener, then asks the view model for
 * all categories. observe hands every list the view model emits to the adapter. A tap on a
 * non-header item passes that item's name, first id and own id to KnowledgeListActivity.
 */
package com.dalridor.knowledge.view.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.knowledge.R
import com.dalridor.knowledge.databinding.KnowledgeFragmentSortBinding
import com.dalridor.knowledge.view.activity.KnowledgeListActivity
import com.dalridor.knowledge.view.adapter.KnowledgeSortAdapter
import com.dalridor.knowledge.viewmodel.KnowledgeSortViewModel

class KnowledgeSortFragment : BaseFragment<KnowledgeFragmentSortBinding, KnowledgeSortViewModel>(),
    OnItemClickListener {

    var adapter = KnowledgeSortAdapter()
    override fun setContentView(): Int {
        return R.layout.knowledge_fragment_sort
    }

    override fun init() {
        super.init()
        binding.rvSort.layoutManager = GridLayoutManager(context, 4)
        binding.rvSort.adapter = adapter
        adapter.setOnItemClickListener(this)
        // The request only starts loading. Its result arrives through sortList, which observe
        // watches.
        vm.getallCategory()

    }

    override fun observe() {
        super.observe()
        vm.sortList.observe(this) {
            // setList replaces the whole list on each emission, so a reload does not duplicate
            // items.
            adapter.setList(it)
        }

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The parameter shadows the field. The type check gives typed access to getItem.
        if (adapter is KnowledgeSortAdapter) {
            val sectionBean = adapter.getItem(position)
            // Header rows are section titles and do nothing when tapped. Items whose data is null
            // are also ignored.
            if (!sectionBean.isHeader) {
                sectionBean.data?.let {
                    // context!! throws if the fragment is no longer attached when the tap arrives.
                    KnowledgeListActivity.start(
                        context!!,
                        it.name,
                        it.firstId,
                        it.id
                    )
                }
            }

        }
    }


}
