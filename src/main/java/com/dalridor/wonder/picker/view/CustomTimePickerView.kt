/*
 * Shows a platform DatePicker in an AlertDialog, limited by the optional start and end calendars
 * and opened at the stored date. Confirming builds a new calendar from the picker, keeps it as the
 * date for the next show(), and hands its time to the listener.
 */
package com.dalridor.wonder.picker.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/**
 * A date picker in a bottom dialog: confirming hands the chosen date to the listener, with the
 * fields that the type leaves out (hour, minute, second by default) set to zero.
 */
class CustomTimePickerView(
    private val context: Context,
    private val listener: OnTimeSelectListener,
    private val type: BooleanArray,
    private val start: Calendar?,
    private val end: Calendar?,
    private val cancelColor: Int?,
    private val submitColor: Int?
) {
    private var date: Calendar = Calendar.getInstance()
    var dialog: AlertDialog? = null
        private set

    fun setDate(date: Calendar?) {
        // Cloning keeps later edits to the caller's calendar from moving the stored date, and null
        // resets it to now.
        this.date = (date ?: Calendar.getInstance()).clone() as Calendar
    }

    fun isShowing() = dialog?.isShowing == true

    fun show() {
        val picker = DatePicker(context)
        start?.let { picker.minDate = it.timeInMillis }
        end?.let { picker.maxDate = it.timeInMillis }
        picker.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        dialog = AlertDialog.Builder(context)
            .setView(picker)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val chosen = Calendar.getInstance()
                chosen.clear()
                // After clear(), every field from hour to millisecond is zero. A false type[1]
                // forces month 0 and a false type[2] forces day 1, so picker month 4, day 17 with
                // type[2] false gives month 4, day 1.
                chosen.set(picker.year, if (type[1]) picker.month else 0, if (type[2]) picker.dayOfMonth else 1)
                date = chosen
                listener.onTimeSelect(chosen.time, picker)
            }
            .show()
        // The colors are set after show() because the dialog's buttons do not exist before then.
        cancelColor?.let { dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
        submitColor?.let { dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
