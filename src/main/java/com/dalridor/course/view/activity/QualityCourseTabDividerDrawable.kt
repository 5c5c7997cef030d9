/*
 * A colour drawable that gives dividers a fixed 15 dp intrinsic width, converted to pixels.
 */
package com.dalridor.course.view.activity

import android.graphics.drawable.ColorDrawable
import com.blankj.utilcode.util.SizeUtils

class QualityCourseTabDividerDrawable : ColorDrawable() {

    override fun getIntrinsicWidth(): Int {
        return SizeUtils.dp2px(15f)
    }


}
