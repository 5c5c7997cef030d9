package com.dalridor.wonder.picker.builder

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dalridor.wonder.picker.view.CustomOptionsPickerView

/**
 * Collects the options picker's settings; build() makes the picker, which reports the chosen
 * indices to listener on submit.
 */
class CustomOptionsPickerBuilder(val context: Context, val listener: OnOptionsSelectListener) {
    var cancelText = "取消"
    var submitText = "确定"
    var cancelColor = Color.GRAY
    var submitColor = Color.BLACK

    fun setCancelText(text: String) = apply { cancelText = text }

    fun setSubmitText(text: String) = apply { submitText = text }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    @Suppress("UNCHECKED_CAST")
    fun <T : CustomOptionsPickerView<*>> build(): T = CustomOptionsPickerView<Any>(this) as T
}
