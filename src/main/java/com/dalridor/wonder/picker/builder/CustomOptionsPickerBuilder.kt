package com.dalridor.wonder.picker.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dalridor.wonder.picker.view.CustomOptionsPickerView

/**
 * Builds the app's one-column options picker with its button colours.
 */
class CustomOptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var cancelColor = 0
    private var submitColor = 0

    fun setCancelColor(color: Int) = apply { cancelColor = color }

    fun setSubmitColor(color: Int) = apply { submitColor = color }

    fun <T> build() = CustomOptionsPickerView<T>(context, listener, cancelColor, submitColor)
}
