/*
 * Settings for a title bar: required title text, plus optional right text, colors, back icon and a
 * click action.
 */
package com.dalridor.base.bean

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.Utils
import com.dalridor.base.R

/**
 * Each default reads a color or the back drawable from the app resources through Utils.getApp()
 * whenever a Title is built without that argument. Only title can be changed afterwards.
 */
class Title(
    var title: String,
    val rightText: String = "",
    val titleTextColor: Int = Utils.getApp().resources.getColor(R.color.black_2B333B),
    val rightTextColor: Int = Utils.getApp().resources.getColor(R.color.black_2B333B),
    val background: Int = Utils.getApp().resources.getColor(R.color.white),
    val lineColor: Int =Utils.getApp().resources.getColor(R.color.transparent),
    val backIcon: Drawable = Utils.getApp().resources.getDrawable(R.drawable.base_icon_back),
    val action: View.OnClickListener? = null
)
