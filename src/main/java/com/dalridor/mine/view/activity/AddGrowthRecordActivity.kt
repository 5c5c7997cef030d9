/*
 * Runs a form screen where the user enters a title and body text and attaches up to six images
 * before saving through the view model. The four-column image grid is always re-read from the view
 * model. Picked images go to vm.startUpdate, and the update observer then replaces the adapter
 * list. Deleting removes the entry from vm.map by its path and rebuilds the list the same way. The
 * picker is set up with a permission-denied dialog, an explanation banner that is added to and
 * removed from the picker's own root view by tag, and an engine that copies picked files into the
 * app sandbox.
 */
package com.dalridor.mine.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.ImgInfo
import com.dalridor.mine.databinding.MineActivityAddGrowthRecordBinding
import com.dalridor.mine.view.adapter.GrowthRecordImgAdapter
import com.dalridor.mine.view.widget.CoilEngine
import com.dalridor.mine.viewmodel.AddGrowthRecordViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.widget.MediumBoldTextView

class AddGrowthRecordActivity : BaseActivity<MineActivityAddGrowthRecordBinding, AddGrowthRecordViewModel>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Grid adapter. Its list starts with a single placeholder item flagged isAdd, and item clicks
     * open the picker only when that placeholder is tapped.
     */
    var adapter = GrowthRecordImgAdapter()

    override fun setContentView() = R.layout.mine_activity_add_growth_record

    companion object {
        /**
         * Upper bound on attached images. The picker limit is this value minus the images already
         * held in vm.map.
         */
        const val MAX_SELECT_NUM = 6
        /**
         * Lets the explanation banner be found again when the picker dismisses its permission
         * prompt, since no reference to the view is kept.
         */
        private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"

        fun start(context: Context) {
            val intent = Intent(context, AddGrowthRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Wires the grid, its listeners and the word counter. The initial list holds only the add
     * placeholder until the view model reports an update or an image is deleted.
     */
    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.mine_growth_record), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 300, so 12 typed characters give "12/300". The
                // watcher only displays the count and does not stop input past 300.
                binding.tvWordNum.text = "${s?.length ?: 0}/300"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        val list = mutableListOf<ImgInfo>()
        // Placeholder item that opens the picture selector
        val info = ImgInfo()
        info.isAdd = true
        list.add(info)
        adapter.setList(list)

    }

    /**
     * Both fields are checked in order, and the first empty one shows its hint and returns.
     * vm.save is therefore reached only with a non-empty title and content. Images are not passed
     * here because the view model keeps them in its map.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.tv_save) {
            val title = binding.etTitle.text.toString()
            if (StringUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.mine_input_title_hint)
                return
            }
            val content = binding.etContent.text.toString()
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.mine_input_content_hint)
                return
            }
            vm.save(title, content)
        }
    }

    /**
     * Removes the tapped image, drops it from vm.map by path, then replaces the whole list with
     * the view model's list so the grid and the map stay in step.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GrowthRecordImgAdapter) {
            // The item is read before remove(position) shifts the list, so data.path still belongs
            // to the tapped image.
            val data = adapter.data[position] as ImgInfo
            if (view.id == R.id.iv_del) {
                adapter.remove(position)
                vm.map.remove(data.path)
                adapter.setList(vm.getImgList())
            }
        }
    }

    /**
     * Only the isAdd placeholder reacts to a tap; tapping an attached image does nothing here.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GrowthRecordImgAdapter) {
            val data = adapter.data[position] as ImgInfo
            if (data.isAdd) {
                pictureSelector()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole grid list, so vm.getImgList() decides what the grid
        // shows after picking.
        vm.update.observe(this) {
            adapter.setList(vm.getImgList())
        }
    }

    fun pictureSelector() {
        // Builds a multi-select, images-only picker. The remaining quota is computed when the
        // picker opens: with 2 images in vm.map it allows 6 - 2 = 4 more, and the max-select mask
        // marks further items once that count is reached.
        val selectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureSelectorStyle())
            .setImageEngine(CoilEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
        // The description listener shows a banner while permission is requested. The denied
        // listener offers a route to the settings page.
        selectionModel.setPermissionDescriptionListener(MeOnPermissionDescriptionListener())// 设置权限说明页
            .setPermissionDeniedListener(MeOnPermissionDeniedListener()) //设置权限拒绝监听器
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(MAX_SELECT_NUM - vm.map.size)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null result is ignored. Otherwise the list goes to vm.startUpdate, and the
                // grid changes once vm.update emits.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        vm.startUpdate(it)
                    }
                }

                // Cancelling leaves vm.map and the grid unchanged.
                override fun onCancel() {
                }
            })
    }


    /**
     * Picks the message from the first requested permission only: camera first, then audio
     * recording, and storage for anything else. The dialog's button opens the app settings with
     * the same request code and then closes the dialog.
     */
    private class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>
        ) {
            val tips: String
            if (TextUtils.equals(permissionArray.get(0), PermissionConfig.CAMERA[0])) {
                tips = "缺少相机权限\n可能会导致不能使用摄像头功能"
            } else if (TextUtils.equals(
                    permissionArray[0],
                    Manifest.permission.RECORD_AUDIO
                )) {
                tips = "缺少录音权限\n访问您设备上的音频、媒体内容和文件"
            } else {
                tips = "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
            }

            val dialog = RemindDialog.buildDialog(fragment.context, tips)
            dialog.setButtonText("去设置")
            // The long ARGB literals are converted with toInt, so the 0xff alpha byte survives as
            // the sign bit of the Int color.
            dialog.setButtonTextColor(0xff7D7DFF.toInt())
            dialog.setContentTextColor(0xff333333.toInt())
            dialog.setOnDialogClickListener {
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Declared inner because it calls the activity's instance helpers that add and remove the
     * banner.
     */
    inner class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            val view: View = fragment.requireView()
            // The banner can be attached only to a ViewGroup root; any other root simply gets no
            // explanation.
            if (view !is ViewGroup) {
                return
            }
            addPermissionDescription(false, view, permissionArray)
        }

        override fun onDismiss(fragment: Fragment) {
            // Finds by tag and removes the banner added in onPermissionDescription.
            removePermissionDescription(fragment.requireView() as ViewGroup)
        }
    }

    /**
     * Builds a padded, tagged text banner whose first line is a heading and whose following line
     * explains the use of the permission, then attaches it to the given root.
     */
    private fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Converts 10dp and 15dp to pixels. The 10dp value serves as both horizontal padding and
        // side margins.
        val leftMargin: Int = DensityUtil.dip2px(viewGroup.context, 10F)
        val topMargin: Int = DensityUtil.dip2px(viewGroup.context, 15F)
        val tvExplain = MediumBoldTextView(viewGroup.context)
        tvExplain.tag = TAG_EXPLAIN_VIEW
        tvExplain.textSize = 14f
        tvExplain.setTextColor(Color.parseColor("#333333"))
        tvExplain.setPadding(leftMargin, topMargin, leftMargin, topMargin)
        val desc: String
        val descSource: String
        // The text is chosen from the first permission. The flag changes only the wording for
        // audio recording.
        if (TextUtils.equals(
                permissionArray[0],
                PermissionConfig.CAMERA[0]
            )) {
            desc = "相机权限使用说明"
            descSource = desc + "\n" + "用户app用于拍照/录视频"
        } else if (TextUtils.equals(
                permissionArray[0],
                Manifest.permission.RECORD_AUDIO
            )) {
            if (isHasSimpleXCamera) {
                desc = "麦克风权限使用说明"
                descSource = desc + "\n" + "用户app用于录视频时采集声音"
            } else {
                desc = "录音权限使用说明"
                descSource = desc + "\n" + "用户app用于采集声音"
            }
        } else {
            desc = "存储权限使用说明"
            descSource = desc + "\n" + "用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }
        // The heading spans cover just the first line, from 0 to desc.length. For example, an
        // eight-character heading styles characters 0 to 7, while the text after the newline keeps
        // the 14sp size.
        val descStart: Int = 0
        val descEnd: Int = descStart + desc.length
        val ssb = SpannableStringBuilder(descSource)
        ssb.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 16F)),
            descStart,
            descEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // -0xcccccd is the signed Int form of 0xFF333333, the same opaque grey used for the body
        // text.
        ssb.setSpan(
            ForegroundColorSpan(-0xcccccd),
            descStart,
            descEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvExplain.setText(ssb)
        tvExplain.background =
            ContextCompat.getDrawable(viewGroup.context, R.drawable.mine_demo_permission_desc_bg)
        // The flag selects layout params that match the parent type. RelativeLayout params get a
        // status-bar-height top margin. ConstraintLayout params place the banner below the view
        // with id title_bar. The one call in this class passes false.
        if (isHasSimpleXCamera) {
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            lp.leftMargin = leftMargin
            lp.rightMargin = leftMargin
            viewGroup.addView(tvExplain, lp)
        } else {
            val lp = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.topToBottom = R.id.title_bar
            lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            lp.leftMargin = leftMargin
            lp.rightMargin = leftMargin
            viewGroup.addView(tvExplain, lp)
        }
    }

    private fun removePermissionDescription(viewGroup: ViewGroup) {
        // Relies on the tag set in addPermissionDescription to locate the banner within the root's
        // subtree.
        viewGroup.removeView(viewGroup.findViewWithTag<View>(TAG_EXPLAIN_VIEW))
    }

    /**
     * 沙盒环境需要
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        /**
         * Copies the picked file into the app sandbox and reports the copy's path keyed by the
         * original srcPath, so the picker can match each source with its copy.
         */
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }
}
