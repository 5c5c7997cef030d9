/*
 * Renders each tracking entry as a row whose text turns every phone-like digit run into a
 * tappable, underlined green link. Tapping a link requests CALL_PHONE at runtime and dials that
 * number once it is granted. The row at position 0 is drawn in the darker color with green icons,
 * and every other row is drawn in the lighter color with gray icons. The icon family is chosen by
 * comparing the entry's status string against four fixed values.
 */
package com.dalridor.logistics.view.adapter

import android.Manifest
import android.content.pm.PackageManager
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.logistics.R
import com.dalridor.logistics.bean.LogisticsInfo
import java.util.regex.Matcher
import java.util.regex.Pattern

class LogisticsAdapter :
    BaseQuickAdapter<LogisticsInfo.Data, BaseViewHolder>(R.layout.logistics_layout_logistics_item) {

    override fun convert(holder: BaseViewHolder, item: LogisticsInfo.Data) {
        val builder = SpannableStringBuilder()
        builder.append(item.context)
        // Matches arrive left to right without overlap, so each search starts where the previous
        // one ended. A number repeated twice in the text therefore gets a span at each place, not
        // two at the first.
        var searchFrom = 0
        findMobile(item.context).forEach {
            val index = item.context.indexOf(it, searchFrom)
            searchFrom = index + it.length
            builder.setSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    if(!StringUtils.isEmpty(it)){
                        PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                            .callback { isAllGranted, _, _, _ ->
                                if (isAllGranted) {
                                    if (ActivityCompat.checkSelfPermission(
                                            context,
                                            Manifest.permission.CALL_PHONE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    )
                                        PhoneUtils.call(it)
                                }
                            }
                            .request()
                    }
                }

                // The color and underline are what mark the span as a link, on top of the default
                // link styling.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.green_78DED4)
                    ds.isUnderlineText = true
                }
            },index,index+it.length,0)
        }
        holder.getView<TextView>(R.id.tv_logistics_info).apply {
            // Without a LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            // SPANNABLE keeps the spans attached after the text is set.
            setText(builder,TextView.BufferType.SPANNABLE)
        }
        holder.setText(R.id.tv_status, item.status)
        holder.setText(R.id.tv_time, item.ftime)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        // The colors are set on both branches because row views are recycled and would otherwise
        // keep the previous row's colors.
        if (holder.layoutPosition == 0) {
            holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.black_1C1F21))
            holder.setTextColor(R.id.tv_logistics_info,context.resources.getColor(R.color.black_1C1F21))
            holder.setTextColor(R.id.tv_time,context.resources.getColor(R.color.black_1C1F21))
        } else {
            holder.setTextColor(R.id.tv_status,context.resources.getColor(R.color.black_9199A1))
            holder.setTextColor(R.id.tv_logistics_info,context.resources.getColor(R.color.black_9199A1))
            holder.setTextColor(R.id.tv_time,context.resources.getColor(R.color.black_9199A1))
        }
        // The status text selects the collection, on-the-way, dispatch or sign icon. Any other
        // status falls back to the on-the-way icons.
        when (item.status) {
            "揽收" -> {
                if (holder.layoutPosition == 0) {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_collection_green)
                } else {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_collection_gray)
                }
            }
            "在途" -> {
                if (holder.layoutPosition == 0) {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_on_the_way_green)
                } else {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_on_the_way_gray)
                }
            }
            "派件" -> {
                if (holder.layoutPosition == 0) {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_dispatch_green)
                } else {
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_dispatch_gray)
                }
            }
            "签收" -> {
                // This status uses the green icon at every position, unlike the other branches.
                ivStatus.setImageResource(R.drawable.logistics_small_icon_sign_green)
            }
            else -> {
                if (holder.layoutPosition == 0)
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_on_the_way_green)
                else
                    ivStatus.setImageResource(R.drawable.logistics_small_icon_on_the_way_gray)
            }
        }

    }

    // All phone numbers in the text: 3-4 digit prefix, optional dash, 7-8 digits
    fun findMobile(str: String): ArrayList<String> {
        val list = arrayListOf<String>()
        val pattern = Pattern.compile("\\d{3,4}[-]?\\d{7,8}")
        val matcher: Matcher = pattern.matcher(str)
        // This collects every non-overlapping match in order. For example, "A 0571-12345678 B
        // 13812345678" gives ["0571-12345678", "13812345678"], and text with no match gives an
        // empty list.
        while (matcher.find()) {
            matcher.group().let { list.add(it) }
        }
        return list
    }

}
