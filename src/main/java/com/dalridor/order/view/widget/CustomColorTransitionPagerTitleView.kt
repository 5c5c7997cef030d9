/*
 * Extends the colour-blending tab title. The default bold typeface is set after the base class
 * handles selection, and the default typeface is restored after deselection. Only the current tab
 * stays bold, and the colour is left to the base class.
 */
package com.dalridor.order.view.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A colour-blending tab title whose selected tab is also set in bold.
 */
class CustomColorTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
