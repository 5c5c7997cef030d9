/*
 * init parses the arguments, keeps the chosen entry in dialogBean and loads its cover image.
 * onClick reads that stored entry to open a web page, a course detail screen through
 * ICourseService, or a WechatProgram jump. The close button and a cover tap both dismiss, and
 * every dismissal calls onDialogCheckListener.onCancel with the original arguments.
 */
package com.dalridor.wonderbox.view.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import coil.load
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.share.jump.WechatProgram
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.bean.HomeDialogBean
import com.dalridor.wonderbox.databinding.MainDialogHomeBinding
import com.dalridor.wonderbox.viewmodel.HomeDialogViewModel

/**
 * Shows one entry, picked by the POSITION index, from a JSON list passed in the DATA argument.
 * Tapping the cover routes by the entry's targetType.
 */
class HomeActiveDialog : BaseDialogFragment<MainDialogHomeBinding, HomeDialogViewModel>() {

    var onDialogCheckListener: OnDialogCheckListener? = null

    var dialogList : List<HomeDialogBean> = ArrayList()
    /**
     * Stays null when the list is empty or the index is past its end, and a cover tap then only
     * dismisses.
     */
    var dialogBean : HomeDialogBean ?= null
    var position = 0
    companion object {
        const val DATA = "data"
        const val POSITION = "postion"
    }
    override fun init() {
        super.init()
        binding.view = this
        // A null parse result falls back to an empty list, so the size check below never sees
        // null.
        dialogList = JSON.parseArray(arguments?.getString(DATA) ?: "", HomeDialogBean::class.java) ?: ArrayList()
        // Bundle.getInt yields 0 for a missing key, so an absent index selects the first entry.
        position = arguments?.getInt(POSITION) ?: 0
        if (ObjectUtils.isEmpty(dialogList) || position >= dialogList.size) {
            return
        }
        dialogBean = dialogList[position]
        val cover = dialogBean?.cover
        binding.ivCover.load(cover)
    }

    override fun setContentView(): Int {
        return R.layout.main_dialog_home
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.iv_cover -> {
                dialogBean?.let {
                    // A targetType other than 0, 1 or 2 opens nothing, but the dialog is still
                    // dismissed below.
                    when(it.targetType) {
                        0 -> {
                            activity?.let { act ->
                                DefaultWebActivity.start(act, it.target, it.title)
                            }
                        }
                        1 -> {
                            // Only buyStatus 2 sets buyExperience, and only the system and quality
                            // detail calls take that flag.
                            val isBuy = it.buyStatus == 2
                            // Other originTargetType values, or no ICourseService being available,
                            // open nothing.
                            when(it.originTargetType) {
                                0 -> ServiceFactory.service(ICourseService::class)?.experienceDetail(it.target)
                                1 -> ServiceFactory.service(ICourseService::class)?.systemDetail(it.target, buyExperience = isBuy)
                                2 -> ServiceFactory.service(ICourseService::class)?.specialDetail(it.target)
                                3 -> ServiceFactory.service(ICourseService::class)?.qualityDetail(it.target, buyExperience = isBuy)
                            }
                        }
                        2 -> {
                            activity?.let { act ->
                                WechatProgram(act).jump(it.target)
                            }
                        }
                    }
                }
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Hands back the bundle that carried DATA and POSITION, so the listener can see which
        // entry was shown.
        onDialogCheckListener?.onCancel(this.arguments)
    }

    interface OnDialogCheckListener {
        fun onConfirm(bundle: Bundle?)
        fun onCancel(bundle: Bundle?)
    }
}
