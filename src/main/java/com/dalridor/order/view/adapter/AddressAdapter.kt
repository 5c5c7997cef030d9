/*
 * Binds each AddressInfo to an address row showing area, street, name and phone text, a default
 * badge, and a select icon whose taps reach the item child-click listener.
 */
package com.dalridor.order.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.order.R

class AddressAdapter : BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.order_layout_address_item) {
    init {
        addChildClickViewIds(R.id.iv_select)
    }
    override fun convert(holder: BaseViewHolder, item: AddressInfo) {
        holder.setText(
            R.id.tv_area,
            "" + item.provinceName + item.cityName + item.countyName
        )
        holder.setText(R.id.tv_address, item.address)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_phone, item.mobile)
        // The badge shows only when isDefault is exactly 1; null or 0 hides it.
        holder.setGone(R.id.iv_default, item.isDefault == null || item.isDefault != 1)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // Both branches set the image because holders are recycled; a change to isSelect shows
        // only after the row is bound again.
        if (item.isSelect) {
            ivSelect.setImageResource(R.drawable.order_icon_selected)
        } else {
            ivSelect.setImageResource(R.drawable.order_icon_unselected)
        }
    }
}
