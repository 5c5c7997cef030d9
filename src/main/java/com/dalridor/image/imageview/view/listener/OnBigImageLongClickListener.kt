package com.dalridor.image.imageview.view.listener

import android.app.Activity
import android.view.View

/** A long press on a preview page; the answer says whether the press was used up. */
interface OnBigImageLongClickListener {
    fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean
}
