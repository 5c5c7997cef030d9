/*
 * Binds each order to a list row: it fills in the order number, status text and colour, product
 * image, name, count, price and creation time, then decides which action views to show. Those
 * choices depend on the status, orderType, babyId, goodsQuality, address, team-assemble status and
 * teacher avatar. Taps on the registered child ids go to the adapter's child-click listener. Rows
 * are recycled, so every visibility and the button bar's margin are set again on each bind, and
 * the margin is decided only after all visibilities are final.
 */
package com.dalridor.order.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.constant.OrderStatus
import java.math.BigDecimal
import java.math.RoundingMode

class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.order_layout_order_item) {
  init {
    // Only taps on these ids reach the child-click listener, which tells the actions apart by view
    // id.
    addChildClickViewIds(
      R.id.tv_cancel, R.id.ll_add_teacher, R.id.iv_del, R.id.tv_detail, R.id.cl_item,
      R.id.ll_bind_baby, R.id.ll_add_address, R.id.ll_invite_grouping
    )
  }

  override fun convert(holder: BaseViewHolder, item: OrderBean) {
    holder.setText(R.id.tv_order_no, context.getString(R.string.order_number_no, item.id.toString()))
    // Only PPAID status is shown in red; every other code, including unknown ones, is shown in
    // gray.
    holder.setTextColor(
      R.id.tv_order_status,
      if (item.orderStatus == OrderStatus.PPAID.code) context.resources.getColor(R.color.red_FF4438)
      else context.resources.getColor(R.color.gray_B2B8BD)
    )
    // The status text is looked up by code in OrderStatus.maps(), so a code missing from the map
    // gives null text.
    holder.setText(
      R.id.tv_order_status, OrderStatus.maps()[
          item.orderStatus
      ]
    )
    val ivProduct = holder.getView<ImageView>(R.id.iv_product)
    // A null goodsImg is replaced before loading, and the same default drawable is used as both
    // placeholder and error image.
    val request = ImageRequest.Builder(ivProduct.context)
      .data(item.goodsImg ?: "")
      .target(ivProduct)
      .placeholder(R.drawable.base_image_default)
      .error(R.drawable.base_image_default)
      .build()
    Coil.imageLoader(ivProduct.context).enqueue(request)
    holder.setText(R.id.tv_product, item.goodsName)
    holder.setText(
      R.id.tv_count,
      context.getString(R.string.order_product_total_goods_count,item.goodsCount.toString())
    )
    // payPrice is divided as a float and rounded half-up to two decimals, e.g. 1999 becomes
    // 19.99f, which converts to a double of about 19.98999977 and prints as "19.99".
    holder.setText(R.id.tv_amount, BigDecimal((item.payPrice / 100f).toDouble()).setScale(2, RoundingMode.HALF_UP).toString())
    holder.setText(R.id.tv_order_time, context.getString(R.string.order_create_time_s, item.createTime))
    val llInviteGrouping = holder.getView<LinearLayout>(R.id.ll_invite_grouping)
    val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
    val llAddTeacher = holder.getView<LinearLayout>(R.id.ll_add_teacher)
    val llBindBaby = holder.getView<LinearLayout>(R.id.ll_bind_baby)
    val llBtns = holder.getView<LinearLayout>(R.id.ll_btns)
    val layoutParams = llBtns.layoutParams as ConstraintLayout.LayoutParams
    // This resets the margin to 16dp because a recycled row may still carry the 40dp margin from
    // an earlier bind.
    layoutParams.topMargin = SizeUtils.dp2px(16f)
    // Hidden by default; only the paid-status branch can show it again.
    llBindBaby.visibility = View.GONE
    val ivDel = holder.getView<ImageView>(R.id.iv_del)
    val status = item.orderStatus
    // Pending payment shows the cancel action and hides delete, add-address and invite.
    if (status == OrderStatus.PPAID.code) {
      ivDel.visibility = View.GONE
      tvCancel.visibility = View.VISIBLE
      llAddTeacher.visibility = View.GONE
      holder.setGone(R.id.ll_add_address,true)
      llInviteGrouping.visibility = View.GONE
    } else if (status == OrderStatus.CANCELLED.code) {
      ivDel.visibility = View.VISIBLE
      tvCancel.visibility = View.GONE
      llAddTeacher.visibility = View.GONE
      holder.setGone(R.id.ll_add_address,true)
      llInviteGrouping.visibility = View.GONE
    } else if (status == OrderStatus.PAID.code || status == OrderStatus.SHIVERED.code || status == OrderStatus.RECEIVED.code || status == OrderStatus.COMPLETED.code) {
      ivDel.visibility = View.GONE
      tvCancel.visibility = View.GONE
      llInviteGrouping.visibility = View.GONE
      // For orderType 12 or 14 the teacher entry is hidden here, though the avatar check below
      // makes the final decision.
      if (listOf(12,14).contains(item.orderType)) {
        llAddTeacher.visibility = View.GONE
      } else {
        llAddTeacher.visibility = View.VISIBLE
      }
      // Bind-baby appears only when babyId is 0, orderType is neither 12 nor 14, and goodsQuality
      // is not 1.
      if (item.babyId == 0L) {
        //非绑定的电子课程
        if (listOf(12,14).contains(item.orderType)) {
          llBindBaby.visibility = View.GONE
        } else {
          if (item.goodsQuality != 1) {
            llBindBaby.visibility = View.VISIBLE
          }
        }
      }

      // goodsQuality 2 never shows add-address; other values show it only while address is empty.
      if (item.goodsQuality == 2) {
        holder.setGone(R.id.ll_add_address,true)
      } else {
        holder.setGone(R.id.ll_add_address, !StringUtils.isEmpty(item.address))
      }
      // The invite needs all three: PAID status, orderType 2 and teamAssembleStatus 1.
      if (item.orderStatus == OrderStatus.PAID.code && item.orderType == 2 && item.teamAssembleStatus == 1) {
        //开团邀请分组
        llInviteGrouping.visibility = View.VISIBLE
      }
    } else {
      // A status code matching no branch hides every action handled here.
      ivDel.visibility = View.GONE
      tvCancel.visibility = View.GONE
      llAddTeacher.visibility = View.GONE
      llInviteGrouping.visibility = View.GONE
      holder.setGone(R.id.ll_add_address,true)
    }
    // This runs after the status branches, so ll_add_teacher ends up visible exactly when avatar
    // is non-empty, whatever the status.
    if (StringUtils.isEmpty(item.avatar)) {
      //未分配老师
      llAddTeacher.visibility = View.GONE
    } else {
      llAddTeacher.visibility = View.VISIBLE
    }

    //多于一个按钮显示时加大上边距
    val visibilityViews = llBtns.children.filter { it.visibility == View.VISIBLE }
    // This counts the VISIBLE direct children of ll_btns; with two or more, for example cancel
    // plus add-teacher, the margin grows to 40dp.
    if (visibilityViews.count() > 1) {
      layoutParams.topMargin = SizeUtils.dp2px(40f)
    }
  }

}
