package com.dalridor.wonder.picker.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dalridor.wonder.picker.view.CustomTimePickerView
import java.util.Calendar

/**
 * Builds a date picker. setType tells which of year, month, day, hour, minute, second are chosen;
 * the dates outside setRangDate cannot be picked.
 */
class CustomTimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var cancelColor: Int? = null
    private var submitColor: Int? = null
    private var start: Calendar? = null
    private var end: Calendar? = null
    private var date: Calendar? = null

    fun setType(type: BooleanArray) = apply { this.type = type }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun setRangDate(start: Calendar?, end: Calendar?) = apply { this.start = start; this.end = end }

    fun setDate(date: Calendar?) = apply { this.date = date }

    fun build() = CustomTimePickerView(context, listener, type, start, end, cancelColor, submitColor).also {
        it.setDate(date)
    }
}
