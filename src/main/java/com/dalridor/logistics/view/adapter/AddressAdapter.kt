/*
 * Binds AddressInfo rows to the address item layout and registers the edit, default, delete and
 * whole-row views for child-click callbacks.
 */
package com.dalridor.logistics.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.R

class AddressAdapter :
    BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.logistics_layout_item_address) {

    init {
        addChildClickViewIds(R.id.iv_edit,R.id.tv_default,R.id.tv_del,R.id.rl_item)
    }

    override fun convert(holder: BaseViewHolder, item: AddressInfo) {
        // The three region names are joined with no separator.
        holder.setText(R.id.tv_area, "${item.provinceName}${item.cityName}${item.countyName}")
        holder.setText(R.id.tv_address,item.address)
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_phone,item.mobile)
        // The default marker shows only when isDefault is exactly 1. Null and any other value hide
        // it.
        holder.setGone(R.id.iv_default,item.isDefault == null || item.isDefault != 1)
    }

}
