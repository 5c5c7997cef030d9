/*
 * A dialog fragment base that resolves its view model by reflection and ties it to the fragment
 * lifecycle from init to onDestroy. It maps loading to showing or hiding the loading dialog.
 */
package com.dalridor.base.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalridor.base.utils.ClassUtil
import com.dalridor.base.viewmodel.BaseViewModel

abstract class BaseDialogFragment<VB : ViewDataBinding, VM : BaseViewModel> :
        SimpleDialogFragment<VB>(), IBaseView {
    lateinit var vm: VM
    override fun init() {
        ClassUtil.getViewModel<VM>(this)?.let {
            vm = ViewModelProvider(this).get(it)
        }
        lifecycle.addObserver(vm)
        observe()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(vm)
        super.onDestroy()
    }

    protected open fun observe() {
        vm.loading.observe(this) { if (it) showLoading() else dismissLoading() }
        // Here finish dismisses only this dialog, not the hosting activity.
        vm.finish.observe(this) {
            dismiss()
        }
    }
}
