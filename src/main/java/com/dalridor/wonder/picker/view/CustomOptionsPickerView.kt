package com.dalridor.wonder.picker.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

/**
 * One to three linked wheels of options in a dialog: the second level lists the options under the
 * chosen first one, the third those under the chosen second. Confirming hands the chosen index of
 * each level to the listener (0 for a level not shown).
 */
class CustomOptionsPickerView<T>(
    private val context: Context,
    private val listener: OnOptionsSelectListener,
    private val cancelText: String?,
    private val submitText: String?,
    private val cancelColor: Int?,
    private val submitColor: Int?
) {
    private var options1: List<T> = emptyList()
    private var options2: List<List<T>>? = null
    private var options3: List<List<List<T>>>? = null
    var dialog: AlertDialog? = null
        private set

    fun setPicker(options1: List<T>?) = setPicker(options1, null, null)

    fun setPicker(options1: List<T>?, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        this.options1 = options1 ?: emptyList()
        this.options2 = options2
        this.options3 = options3
    }

    private fun text(item: T) = if (item is IPickerViewData) item.pickerViewText else item.toString()

    private fun fill(wheel: NumberPicker, items: List<T>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(items.size - 1, 0)
        wheel.displayedValues = if (items.isEmpty()) arrayOf("") else items.map { text(it) }.toTypedArray()
        wheel.value = 0
    }

    fun show() {
        val layout = LinearLayout(context)
        val wheel1 = NumberPicker(context)
        val wheel2 = NumberPicker(context)
        val wheel3 = NumberPicker(context)
        layout.addView(wheel1, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        fill(wheel1, options1)
        options2?.let { layout.addView(wheel2, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        options3?.let { layout.addView(wheel3, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        val third = { options3?.let { fill(wheel3, it.getOrNull(wheel1.value)?.getOrNull(wheel2.value) ?: emptyList()) } }
        val second = { options2?.let { fill(wheel2, it.getOrNull(wheel1.value) ?: emptyList()) }; third() }
        second()
        wheel1.setOnValueChangedListener { _, _, _ -> second() }
        wheel2.setOnValueChangedListener { _, _, _ -> third() }
        dialog = AlertDialog.Builder(context)
            .setView(layout)
            .setNegativeButton(cancelText ?: context.getString(android.R.string.cancel), null)
            .setPositiveButton(submitText ?: context.getString(android.R.string.ok)) { _, _ ->
                if (options1.isNotEmpty()) {
                    listener.onOptionsSelect(wheel1.value, if (options2 != null) wheel2.value else 0,
                        if (options3 != null) wheel3.value else 0, layout)
                }
            }
            .show()
        cancelColor?.let { dialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
        submitColor?.let { dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
