package com.dalridor.wonder.picker.view

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.contrarywind.interfaces.IPickerViewData
import com.dalridor.wonder.picker.builder.CustomOptionsPickerBuilder

/**
 * A bottom dialog with up to three linked wheels: the second lists the children of the first's
 * choice, the third those of the first two. Submit reports the three indices and closes.
 */
class CustomOptionsPickerView<T>(private val builder: CustomOptionsPickerBuilder) {
    private val context = builder.context
    private val wheels = List(3) { NumberPicker(context).apply { descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS } }
    private var options1: List<T> = emptyList()
    private var options2: List<List<T>>? = null
    private var options3: List<List<List<T>>>? = null
    val dialog: Dialog by lazy { makeDialog() }

    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        this.options1 = options1
        this.options2 = options2
        this.options3 = options3
        fill(0, options1)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    // Sets a wheel's items and selects the first; the wheels after it follow the new choice
    private fun fill(column: Int, items: List<T>?) {
        val wheel = wheels[column]
        wheel.displayedValues = null
        wheel.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        wheel.minValue = 0
        wheel.maxValue = maxOf(0, (items?.size ?: 0) - 1)
        if (!items.isNullOrEmpty()) {
            wheel.displayedValues = items.map { (it as? IPickerViewData)?.pickerViewText ?: it.toString() }.toTypedArray()
        }
        wheel.value = 0
        follow(column)
    }

    private fun follow(column: Int) {
        val (i, j) = wheels[0].value to wheels[1].value
        when (column) {
            0 -> fill(1, options2?.getOrNull(i))
            1 -> fill(2, options3?.getOrNull(i)?.getOrNull(j))
        }
    }

    private fun makeDialog(): Dialog {
        val bar = LinearLayout(context)
        val cancel = button(builder.cancelText, builder.cancelColor) { dismiss() }
        val submit = button(builder.submitText, builder.submitColor) {
            builder.listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, it)
            dismiss()
        }
        bar.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val row = LinearLayout(context)
        wheels.forEachIndexed { column, wheel ->
            wheel.setOnValueChangedListener { _, _, _ -> follow(column) }
            row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(bar)
            addView(row)
        }
        return Dialog(context).apply {
            setContentView(content)
            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun button(text: String, color: Int, onClick: (View) -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        gravity = Gravity.CENTER
        setPadding(0, 30, 0, 30)
        setOnClickListener(onClick)
    }
}
