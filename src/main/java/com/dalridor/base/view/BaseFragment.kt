/*
 * A fragment base that creates its view model by reflection and observes it on the fragment
 * lifecycle. It counts nested loading requests so that one shared dialog stays up until every
 * request has ended.
 */
package com.dalridor.base.view

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dalridor.base.utils.ClassUtil
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.base.widget.LoadDialog

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : SimpleFragment<VB>() {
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
        vm.finish.observe(this, { activity?.finish() })
        vm.loading.observe(this, { if (it) showLoading() else dismissLoading() })
    }

    /**
     * Two showLoading calls followed by one dismissLoading leave the count at 1 and the dialog
     * shown; the second dismissLoading brings it to 0 and hides it.
     */
    private var loadingCount = 0

    private val loadingDialog: LoadDialog by lazy {
        LoadDialog().also {
            lifecycle.addObserver(it)
            it.setOnDismissListener {
                // A dismiss from any cause zeroes the count, so the next showLoading starts again
                // from 1.
                loadingCount = 0
            }
        }
    }

    fun showLoading() {
        loadingCount += 1
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun dismissLoading() {
        loadingCount -= 1
        if (loadingCount <= 0) {
            loadingDialog.dismiss()
        }
    }


}
