package com.dalridor.wonder.picker.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * One-column options picker in a dialog: lists the items by their text; a tap hands the item's
 * index to the listener as options1, "取消" closes it.
 */
class CustomOptionsPickerView<T>(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val cancelColor: Int,
    private val submitColor: Int,
) {
    private var items: List<T> = emptyList()

    fun setPicker(items: List<T>) {
        this.items = items
    }

    fun show() {
        var dialog: AlertDialog? = null
        dialog = AlertDialog.Builder(context)
            .setItems(items.map { it.toString() }.toTypedArray()) { _, which ->
                listener.onOptionsSelect(which, 0, 0, dialog?.listView)
            }
            .setNegativeButton("取消", null)
            .show()
        if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor)
    }
}
