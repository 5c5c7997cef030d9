/*
 * Home screen of a release menu. It shows the current baby's name and age and lists three entries,
 * picture, notice and diary, in a three-column grid. init() wires the grid, the adapter and this
 * activity as the item click listener, then fills the adapter with the list from buildMenu().
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.SimpleActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.MenuBean
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityReleaseMenuBinding
import com.dalridor.wonder.growthrecord.view.adapter.MenuAdapter

/**
 * fileName       : ReleaseMenuActivity
 */
class ReleaseMenuActivity : SimpleActivity<GrowthrecordActivityReleaseMenuBinding>(), OnItemClickListener {
    override fun setContentView(): Int {
        return R.layout.growthrecord_activity_release_menu
    }

    override fun init() {
        super.init()
        binding.view = this
        // ServiceFactory may return no service, and the service may return no baby. In either case
        // the null-safe call yields null, and the name and age views keep their layout defaults.
        val currentBaby = (ServiceFactory.service(ILoginService::class))?.getCurrentBaby()
        if (currentBaby != null) {
            binding.tvBabyName.text = currentBaby.name
            binding.tvBabyAge.text = currentBaby.age
        }

        // With three columns and three items, the menu fills exactly one row.
        binding.rvMenu.layoutManager = GridLayoutManager(this, 3)
        val menuAdapter = MenuAdapter().apply {
            setOnItemClickListener(this@ReleaseMenuActivity)
        }
        binding.rvMenu.adapter = menuAdapter
        // setList is called after the adapter is attached, so the grid shows the three items as
        // soon as they are set.
        menuAdapter.setList(buildMenu())
    }

    /**
     * Items are added in a fixed order with itemType 0, 1 and 2. In this list an item's position
     * therefore equals its itemType, for example position 2 is the diary entry. Labels come from
     * string resources, so they follow the device locale.
     */
    fun buildMenu(): List<MenuBean> {
        val menus = ArrayList<MenuBean>()
        menus.add(MenuBean().apply {
            iconRes = R.drawable.growthrecord_icon_img
            iconBackgroundRes = R.drawable.growthrecord_button_round_bg_purple
            itemName = getString(R.string.growthrecord_menu_img)
            itemType = 0
        })
        menus.add(MenuBean().apply {
            iconRes = R.drawable.growthrecord_icon_notice
            iconBackgroundRes = R.drawable.growthrecord_button_round_bg_blue
            itemName = getString(R.string.growthrecord_menu_notice)
            itemType = 1
        })
        menus.add(MenuBean().apply {
            iconRes = R.drawable.growthrecord_icon_diary
            iconBackgroundRes = R.drawable.growthrecord_button_round_bg_yellow
            itemName = getString(R.string.growthrecord_menu_diary)
            itemType = 2
        })
        return menus
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MenuAdapter) {
            adapter.data[position].itemType
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReleaseMenuActivity::class.java))
        }
    }
}
