package com.dalridor.wonder.picker.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dalridor.wonder.picker.view.CustomOptionsPickerView

/**
 * Builds a picker of one to three linked levels of options; the lists come later by setPicker.
 */
class CustomOptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var cancelText: String? = null
    private var submitText: String? = null
    private var cancelColor: Int? = null
    private var submitColor: Int? = null

    fun setCancelText(text: String) = apply { cancelText = text }

    fun setSubmitText(text: String) = apply { submitText = text }

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    /** Callers name the picker type they hold, `build<CustomOptionsPickerView<AreaBean>>()`, or let it be inferred. */
    @Suppress("UNCHECKED_CAST")
    fun <V> build(): V = CustomOptionsPickerView<Any?>(context, listener, cancelText, submitText, cancelColor, submitColor) as V
}
