package com.dalridor.wonder.picker.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dalridor.wonder.picker.view.CustomTimePickerView
import java.util.Calendar

/**
 * Builds the app's date picker: the shown fields, button colours, the range of dates that can be
 * picked and the date it opens on.
 */
class CustomTimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var cancelColor = 0
    private var submitColor = 0
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var date: Calendar = Calendar.getInstance()

    /** year, month, day, hours, minutes, seconds: which wheels are shown */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun setDate(date: Calendar) = apply { this.date = date }

    fun build() = CustomTimePickerView(context, listener, type, cancelColor, submitColor, startDate, endDate).also {
        it.setDate(date)
    }
}
