/*
 * Binds each unbound order to a row with image, title, order number and source label. It shows
 * bind-baby and add-address prompts only while those details are missing. Taps on the bind text
 * and the add-address view go to the child-click listener.
 */
package com.dalridor.order.view.adapter

import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.UnbindOrderBean
import com.dalridor.order.constant.OrderSource
import android.widget.ImageView

class UnbindOrderAdapter : BaseQuickAdapter<UnbindOrderBean, BaseViewHolder>(R.layout.order_layout_item_unbind_order) {
  init {
    addChildClickViewIds(R.id.tv_bind, R.id.sl_add_address)
  }

  override fun convert(holder: BaseViewHolder, item: UnbindOrderBean) {
    val ivImage = holder.getView<ImageView>(R.id.iv_image)
    // Unlike OrderAdapter, this request sets no placeholder or error drawable.
    val request = ImageRequest.Builder(ivImage.context)
      .data(item.goodsImg ?: "")
      .target(ivImage)
      .build()
    Coil.imageLoader(ivImage.context).enqueue(request)
    // The bind prompt is hidden once babyId is positive, so a babyId of 0 or below keeps it
    // visible.
    holder.setGone(R.id.sl_bind_baby, item.babyId > 0L)
    // This uses the same address rule as OrderAdapter: goodsQuality 2 always hides the prompt, and
    // otherwise it shows only while address is empty.
    if (item.goodsQuality == 2) {
      holder.setGone(R.id.sl_add_address, true)
    } else {
      holder.setGone(R.id.sl_add_address, !StringUtils.isEmpty(item.address))
    }
    holder.setText(R.id.tv_title, item.goodsName)
    holder.setText(R.id.tv_order_no, context.getString(R.string.order_number_no, item.id.toString()))
    // The source label comes from OrderSource.maps() keyed by orderFrom, and an unmapped value
    // gives null for the format argument.
    holder.setText(
      R.id.tv_order_source,
      context.getString(R.string.order_source_s, OrderSource.maps()[item.orderFrom])
    )
  }
}
