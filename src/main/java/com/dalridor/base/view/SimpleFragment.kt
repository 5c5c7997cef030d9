/*
 * Base fragment that inflates a data-binding layout for its container and binds it to the view
 * lifecycle. It then calls init, followed by getBundleExtras, and maps resume and pause to the
 * onFirstVisible, onVisible and onInvisible hooks.
 */
package com.dalridor.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * @Description 集成了viewBinding
 */

abstract class SimpleFragment<VB : ViewDataBinding> : Fragment(), IBaseView {

    lateinit var binding: VB

    protected abstract fun setContentView(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false; the fragment manager adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, setContentView(), container, false)
        // The fragment's view lifecycle drives LiveData updates in the binding.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before the arguments reach getBundleExtras, so values read there are not yet
        // available inside init.
        init()
        getBundleExtras(arguments)
    }

    protected open fun getBundleExtras(extras: Bundle?) {}

    protected open fun init() {
    }

    override fun onClick(view: View) {
    }


    private var isFirstVisible: Boolean = true

    override fun onResume() {
        super.onResume()
        // The first resume while not hidden calls onFirstVisible and every later one calls
        // onVisible; each pause calls onInvisible.
        if (!isHidden) {
            if (isFirstVisible) {
                isFirstVisible = false
                onFirstVisible()
            } else {
                onVisible()
            }
        }
    }

    /**
     * 第一次显示
     */
    protected open fun onFirstVisible() {
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    /**
     * 第二次显示,每次显示
     */
    protected open fun onVisible() {
    }

    /**
     * 不显示
     */
    protected open fun onInvisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
