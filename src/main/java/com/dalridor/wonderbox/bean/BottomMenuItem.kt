/*
 * Groups one bottom-menu entry's layout, label and icon views with the image resources and colours
 * for its checked and unchecked states.
 */
package com.dalridor.wonderbox.bean

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class BottomMenuItem(
    val llItem: LinearLayout,
    val tvMenu: TextView,
    val ivIcon: ImageView,
    val checkedImgRes: Int,
    val uncheckedImgRes: Int,
    val checkedColor: Int,
    val uncheckedColor: Int
)
