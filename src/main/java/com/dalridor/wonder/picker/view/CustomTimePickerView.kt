package com.dalridor.wonder.picker.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * Date picker in a dialog: a DatePicker held to the builder's range; "确定" hands the picked day
 * to the listener, "取消" closes it. Only the date wheels are offered.
 */
class CustomTimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val type: BooleanArray,
    private val cancelColor: Int,
    private val submitColor: Int,
    private val startDate: Calendar?,
    private val endDate: Calendar?,
) {
    private var date: Calendar = Calendar.getInstance()

    fun setDate(date: Calendar) {
        this.date = date
    }

    fun show() {
        val picker = DatePicker(context)
        startDate?.let { picker.minDate = it.timeInMillis }
        endDate?.let { picker.maxDate = it.timeInMillis }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        val dialog = AlertDialog.Builder(context)
            .setView(picker)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val picked = Calendar.getInstance()
                picked.clear()
                picked.set(picker.year, picker.month, picker.dayOfMonth)
                listener.onTimeSelect(picked.time, picker)
            }
            .show()
        if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor)
        if (submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor)
    }
}
