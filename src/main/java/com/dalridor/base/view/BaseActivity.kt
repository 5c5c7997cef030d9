/*
 * An activity base that builds its view model from its type argument, registers it on the activity
 * lifecycle and wires the finish and loading LiveData to the screen.
 */
package com.dalridor.base.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalridor.base.utils.ClassUtil
import com.dalridor.base.viewmodel.BaseViewModel

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> :
        SimpleActivity<VB>() {
    lateinit var vm: VM

    override fun init() {
        super.init()
        ClassUtil.getViewModel<VM>(this)?.let {
            vm = ViewModelProvider(this).get(it)
        }
        // If no BaseViewModel argument was found, vm was never set, and this line throws.
        lifecycle.addObserver(vm)
        observe()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(vm)
        super.onDestroy()
    }

    protected open fun observe() {
        vm.finish.observe(this, { finish() })
        vm.loading.observe(this, { if (it) showLoading() else dismissLoading() })

    }
}
