/*
 * Base dialog fragment that inflates a data-binding layout into a title-less window with a
 * transparent background, sized and placed by overridable getters, then passes arguments to
 * getBundleExtras and calls init. Resume and pause drive the onFirstVisible, onVisible and
 * onInvisible hooks. A reference-counted loading dialog is shown and hidden through showLoading
 * and dismissLoading.
 */
package com.dalridor.base.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.dalridor.base.widget.LoadDialog

/**
 * @Description 集成了viewBinding和LoadDialog
 */

abstract class SimpleDialogFragment<VB : ViewDataBinding> : DialogFragment(), IBaseView {
    lateinit var binding: VB
    /**
     * Counts showLoading calls not yet matched by dismissLoading; the loading dialog closes only
     * when this drops to zero or below.
     */
    private var loadingCount = 0
    /**
     * Created on first use and registered with this fragment's lifecycle. Its dismiss listener
     * resets the count however it is dismissed, so a later showLoading starts again from one.
     */
    private val loadingDialog: LoadDialog by lazy {
        LoadDialog().apply {
            this@SimpleDialogFragment.lifecycle.addObserver(this)
            setOnDismissListener { loadingCount = 0 }
        }
    }

    protected abstract fun setContentView(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        // Must run before the dialog's content is set, which is why it comes before inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window's content view is used only as the parent for layout params; attachToRoot is
        // false, so DialogFragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, setContentView(), window?.findViewById(android.R.id.content)!!, false)
        binding.lifecycleOwner = this
        window?.setGravity(getGravity())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(getWidth(), getHeight())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleExtras(arguments)
        init()
    }

    protected open fun getBundleExtras(extras: Bundle?) {}

    /**
     * 宽度 默认不限制
     */
    protected open fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 高度 默认不限制
     */
    protected open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    protected open fun getGravity(): Int {
        return Gravity.CENTER
    }


    protected open fun init() {
    }

    override fun onClick(view: View) {
    }

    private var isFirstVisible: Boolean = true

    override fun onResume() {
        super.onResume()
        // A hidden fragment fires no hook and keeps the first-visible flag set, so onFirstVisible
        // runs on the first resume while shown.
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

    /**
     * 延迟加载
     */
    protected open fun lazyLoad() {}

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

    /**
     * 显示加载框
     */
    fun showLoading() {
        // Example: two showLoading calls then one dismissLoading leave the count at 1 and the
        // dialog open; the second dismissLoading closes it.
        loadingCount++
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    /**
     * 关闭加载框
     */
    fun dismissLoading() {
        if (--loadingCount <= 0) loadingDialog.dismiss()
    }

}
