/*
 * A full-width dialog anchored to the bottom of the screen that saves the image at its "url"
 * string argument to the device album. Tapping save loads a bitmap from that url on the IO
 * dispatcher inside the fragment's lifecycle scope. It then writes the bitmap as a JPEG and shows
 * a success or failure toast. Cancel only dismisses. init hands the dialog to the binding as its
 * view variable.
 */
package com.dalridor.image.widget

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.image.R
import com.dalridor.image.databinding.ImageDialogImageSaveBinding
import com.dalridor.image.manager.getImageBitmapByUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ImageSaveDialog : SimpleDialogFragment<ImageDialogImageSaveBinding>() {
    override fun setContentView(): Int {
        return R.layout.image_dialog_image_save
    }

    override fun init() {
        super.init()
        binding.view = this
    }

    fun show(manager: FragmentManager) {
        show(manager, "ImageOperateDialog")
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_save -> {
                val url = arguments?.getString("url")
                // A null or empty url skips the save entirely and leaves the dialog open.
                if (!StringUtils.isEmpty(url)) {
                    //保存
                    lifecycleScope.launch {
                        flow {
                            // A null context emits null, which the collector reports as a failure.
                            emit(context?.let { getImageBitmapByUrl(it, url ?: "") })
                        }.flowOn(Dispatchers.IO).catch {
                            ToastUtils.showShort("保存失败");
                        }.collect {
                            if (!ObjectUtils.isEmpty(it)) {
                                // save2Album returns null when the write fails.
                                if (ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG) != null) {
                                    ToastUtils.showShort("保存成功");
                                } else {
                                    ToastUtils.showShort("保存失败");
                                }
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                            // Runs after any emitted value, whether the save succeeded or not.
                            dismiss()
                        };
                    }
                }
            }

            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
