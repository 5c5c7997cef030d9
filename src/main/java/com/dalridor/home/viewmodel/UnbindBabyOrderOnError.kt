/*
 * Error handler that shows the throwable's message as a short toast.
 */
package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils

internal suspend fun unbindBabyOrderOnError(e: Throwable) {
    ToastUtils.showShort(e.message)
}
