/*
 * Shows the invite reward records for the activity id that start() puts in the launching Intent.
 * init() sets the title, wires the RecyclerView to the shared adapter, adds a hidden header row
 * and asks the view model for that id's records. observe() then reacts to two LiveData values:
 * data fills the list or swaps in the empty placeholder, and inviteNumber shows or hides the
 * header. The title's right action calls the order service, and tapping an item's ll_invite child
 * closes the screen.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.InviteRewardBean
import com.dalridor.mine.databinding.MineActivityInviteRewardBinding
import com.dalridor.mine.view.adapter.InviteRewardAdapter
import com.dalridor.mine.viewmodel.InviteRewardViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService

class InviteRewardActivity : BaseActivity<MineActivityInviteRewardBinding, InviteRewardViewModel>(), OnItemChildClickListener{

    companion object {
        const val ACTIVITY_ID = "activityId"

        fun start(context: Context, activityId: String) {
            val intent = Intent(context, InviteRewardActivity::class.java)
            intent.putExtra(ACTIVITY_ID, activityId)
            context.startActivity(intent)
        }
    }

    /**
     * Created with the activity so observe() can fill the same adapter that init() attached to
     * rvReward.
     */
    var adapter = InviteRewardAdapter()
    /**
     * Stays null until init() inflates the header layout, which is why each later use goes through
     * ?.
     */
    var header :View?=null

    override fun setContentView(): Int {
        return R.layout.mine_activity_invite_reward
    }

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.mine_reward_title),
            background = resources.getColor(R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        binding.rvReward.layoutManager = LinearLayoutManager(this)
        binding.rvReward.adapter = adapter

        adapter.setOnItemChildClickListener(this)

        //头部
        header = layoutInflater.inflate(
            R.layout.mine_layout_reward_record_head,
            null
        )
        // The header is hidden at first and only appears once inviteNumber reports a count above
        // zero.
        header?.let {
            adapter.addHeaderView(it)
            it.visibility = View.GONE
        }

        // If the Intent has no activity id, no records are requested.
        intent.getStringExtra(ACTIVITY_ID)?.let {
            vm.getRecord(it)
        }
    }

    override fun observe() {
        super.observe()
        vm.data.observe(this, Observer {
            adapter.setList(it)
            // Checks adapter.data after setList, so an empty result hides the list and shows
            // llNoData instead.
            if (adapter.data.size > 0) {
                binding.rvReward.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.rvReward.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        vm.inviteNumber.observe(this, Observer {
            // A count of 3 shows the header, while 0 or less hides it.
            if (it > 0) {
                header?.visibility = View.VISIBLE
            } else {
                header?.visibility = View.GONE
            }
            // The count text is written even while the header is hidden.
            header?.findViewById<TextView>(R.id.tv_invite_count)?.text = "成功邀请${it}人"
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_right -> {
                // If no order service is available, the null-safe call does nothing.
                ServiceFactory.service(IOrderService::class)?.order()
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This ignores clicks coming from any other adapter type.
        if (adapter is InviteRewardAdapter) {
            val item = adapter.data[position] as InviteRewardBean.RewardGoods
            when (view.id) {
                R.id.ll_invite -> {
                    finish()
                }
            }
        }
    }

}
