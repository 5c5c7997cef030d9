/*
 * A ColorDrawable whose intrinsic width is always 15 dp, converted to pixels on each call.
 */
package com.dalridor.course.view.activity

import android.graphics.drawable.ColorDrawable

import com.blankj.utilcode.util.SizeUtils

internal class MagicIndicatorDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int {
        return SizeUtils.dp2px(15f);
    }
}
