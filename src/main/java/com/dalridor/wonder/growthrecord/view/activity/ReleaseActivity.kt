/*
 * Runs the screen for writing a growth-record post: a title, body text, a date, and either up to
 * twenty images or one video. A placard mode hides the media grid and the save button and shows a
 * check-in entry instead. init first injects the intent extras, then seeds the grid with one add
 * tile and asks the view model for course parameters. Media picked in the picture selector goes to
 * the view model, and its update event reloads the grid from vm.imgList. Save or check-in calls
 * vm.release, and the plaCard event opens the result screen and closes this one. Back navigation
 * always passes through an unsaved-edit check.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.ImgInfo
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityReleaseBinding
import com.dalridor.wonder.growthrecord.view.adapter.GrowthRecordReleaseImgAdapter
import com.dalridor.wonder.growthrecord.view.widget.GlideEngine
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.wonder.growthrecord.constant.ServicePath
import com.dalridor.wonder.growthrecord.viewmodel.ReleaseViewModel
import com.dalridor.wonder.picker.builder.CustomTimePickerBuilder
import com.dalridor.wonder.picker.view.CustomTimePickerView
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
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.widget.MediumBoldTextView
import com.umeng.analytics.MobclickAgent

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Date

@Route(path = ServicePath.GROWTH_RECORD_RELEASE)
class ReleaseActivity : BaseActivity<GrowthrecordActivityReleaseBinding, ReleaseViewModel>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * EVENT_ID is the analytics key shared by onResume and onPause. TAG_EXPLAIN_VIEW marks the
     * permission banner so it can be found again and removed.
     */
    companion object {
        const val EVENT_ID = "wonderbox_visit_release_growth_record"
        private const val TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW"
        /**
         * Only showAlbum is put in the intent, so every other injected field keeps its default.
         * For example, isShowPlacard stays false and the full media layout is shown.
         */
        fun start(context: Context, showAlbum: Boolean = false) {
            val intent = Intent(context, ReleaseActivity::class.java)
            intent.putExtra("showAlbum", showAlbum)
            context.startActivity(intent)
        }
    }
    override fun setContentView(): Int = R.layout.growthrecord_activity_release

    /**
     * This field and the six after it are filled by ARouter.inject in init from extras of the same
     * name. The initial values here are what remain when the caller omits an extra.
     */
    @Autowired
    @JvmField
    var showAlbum = false
    @Autowired
    @JvmField
    var isPhoto = false
    @Autowired
    @JvmField
    var isShowPlacard = false
    @Autowired
    @JvmField
    var titles = ""
    @Autowired
    @JvmField
    var week = 0
    @Autowired
    @JvmField
    var sectionId = 0L
    @Autowired
    @JvmField
    var monthAgeId = 0L
    /**
     * The same adapter instance is reloaded from vm.imgList after every upload update and after
     * every deletion.
     */
    val adapter = GrowthRecordReleaseImgAdapter()
    override fun init() {
        super.init()
        // Injection must run before titles and isShowPlacard are read below; otherwise those reads
        // would see only the defaults.
        ARouter.getInstance().inject(this)
        // The title field is prefilled only when the caller passed a non-empty title.
        if(titles!=""){
            binding.etTitle.setText(titles)
        }
        binding.title = Title("", action = this)
        binding.view = this
        // The date defaults to today as yyyy-MM-dd and is kept in vm.time and in the label
        // together. The time picker later overwrites both.
        val dateStr = TimeUtils.date2String(Date(),"yyyy-MM-dd")
        vm.time =dateStr
        binding.tvTime.text = dateStr
        // In placard mode the images and the save button are hidden, so posting can only go
        // through the ll_growthrecord_go_sign click.
        if(isShowPlacard){
            binding.rvImage.visibility = View.GONE
            binding.tvSave.visibility = View.GONE
            binding.llGrowthrecordGoSign.visibility = View.VISIBLE
        }
        binding.rvImage.layoutManager = gridLayoutManager
        binding.rvImage.adapter = adapter
        // When the caller gave no week, sectionId or monthAgeId, these are sent as 0.
        vm.getCourseParam(week,sectionId,monthAgeId,isShowPlacard)
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        // The grid starts with a single ImgInfo flagged isAdd, which onItemClick treats as the
        // button that opens the picker.
        val list = arrayListOf<ImgInfo>()
        val imgInfo = ImgInfo()
        imgInfo.isAdd = true
        list.add(imgInfo)
        adapter.setList(list)
        // This reads the raw extra rather than the injected field, but both use key showAlbum with
        // a false default. So start(context, true) opens the picker as soon as the screen is set
        // up.
        intent?.apply {
            if(getBooleanExtra("showAlbum",false)){
                pictureSelector()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page start and end are reported under the same EVENT_ID, so the pair brackets the time
        // the screen is visible.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    /**
     * Receives the clicks of the views wired to binding.view = this and of the title bar action
     * given in init.
     */
    override fun onClick(view: View) {
        when(view.id){
            com.dalridor.base.R.id.vback->finishCheck() //返回事件
            R.id.tv_save->{ //保存事件
                val title = binding.etTitle.text.toString()
                val content = binding.etContent.text.toString()
                // Saving is refused only when media, title and content are all empty. A title
                // alone, for example, is enough to call release.
                if(ObjectUtils.isEmpty(vm.map.values)&&StringUtils.isEmpty(title)&&StringUtils.isEmpty(content)){
                    ToastUtils.showShort("请填写发布内容")
                    return
                }
                vm.release(title,content)
            }
            R.id.ll_growthrecord_go_sign->{//社交打卡事件
                val title = binding.etTitle.text.toString()
                val content = binding.etContent.text.toString()
                // The check-in path requires body text and allows an empty title.
                if(StringUtils.isEmpty(content)){
                    ToastUtils.showShort("您还没有填写打卡内容")
                    return
                }
                vm.release(title,content)
            }
            R.id.rl_time->{ //时间选择事件
                // Hides the soft keyboard before the picker opens. setDate resets the picker to
                // today on every opening instead of keeping the last choice.
                KeyboardUtils.hideSoftInput(this)
                timePicker.setDate(Calendar.getInstance())
                timePicker.show()
            }
        }
    }
    /**
     * Holds the last picker result. It is handed back to the picker through setSelectedData, so
     * earlier choices show as selected, and it is replaced whole on each new result.
     */
    var selectList : java.util.ArrayList<LocalMedia> = arrayListOf()
    /**
     * Starts at 4 columns; the picker result switches it to 1 column for a video and back to 4 for
     * images.
     */
    val gridLayoutManager = GridLayoutManager(this,4)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is GrowthRecordReleaseImgAdapter -> {
                // The cast assumes every grid item is an ImgInfo.
                val imgInfo = adapter.data[position] as ImgInfo
                when(view.id){
                    // Deleting drops the item from the adapter and from selectList at the same
                    // position, and drops its path key from vm.map. The grid is then rebuilt from
                    // vm.imgList, and isVideo is cleared so images can be chosen again.
                    R.id.iv_del->{
                        adapter.remove(position)
                        selectList.removeAt(position)
                        vm.isVideo = false
                        vm.map.remove(imgInfo.path)
                        adapter.setList(vm.imgList)
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is GrowthRecordReleaseImgAdapter -> {
                val dataCombineEntity = adapter.data[position] as ImgInfo
                // The add tile opens the picker, a video tile plays its path, and a plain image
                // tile does nothing.
                if(dataCombineEntity.isAdd){
                    pictureSelector()
                }else if(dataCombineEntity.isVideo){
                    AliPlayerActivity.start(this,dataCombineEntity.path,"")
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each update event rebuilds the grid from vm.imgList rather than patching single items.
        vm.update.observe(this){
            adapter.setList(vm.imgList)
        }
        vm.plaCard.observe(this){ //打卡成功后跳转
            gotoPlaCard()
        }

    }
    /**
     * 退出检测
     */
    private fun finishCheck(){
        // Uses the same emptiness test as saving. An empty draft closes at once; otherwise a
        // dialog asks first. Its cancel does nothing and leaves the user on the screen.
        val title = binding.etTitle.text.toString()
        val content = binding.etContent.text.toString()
        if(ObjectUtils.isEmpty(vm.map.values)&&StringUtils.isEmpty(title)&&StringUtils.isEmpty(content)){
            finish()
        }else{
            val simpleDialog = SimpleDialog()
            simpleDialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                override fun onConfirm(type: Int, arguments: Bundle?) {
                    finish()
                }

                override fun onCancel() {
                }

            })
            simpleDialog.content = "放弃本次编辑？"
            simpleDialog.confirmText = getString(com.dalridor.base.R.string.base_confirm)
            if (!simpleDialog.isAdded) {
                simpleDialog.show(supportFragmentManager)
            }
        }
    }
    /**
     * 按返回键退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed on ACTION_DOWN and sent through finishCheck. Returning true
        // keeps the default handler from closing the activity without the check.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            finishCheck()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * 时间选择器
     */
    private val timePicker:CustomTimePickerView by lazy {
        // The selectable range runs from the same day six years back up to now. For example, if
        // the current year is Y, the earliest date is in year Y-6. Only year, month and day
        // columns are enabled.
        val startDate= Calendar.getInstance()
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 6)
        val listener =
            OnTimeSelectListener { date, v ->
                val time = TimeUtils.date2String(date,"yyyy-MM-dd")
                vm.time = time
                binding.tvTime.text = time
            }
        val timePickerView = CustomTimePickerBuilder(this, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .build()
        timePickerView
    }

    private fun pictureSelector(){
        // Allows at most 20 items and at most one video of 60 seconds or less.
        // isWithSelectVideoImage(false) keeps images and video from being mixed in one selection,
        // and selectList is passed back as the preselected set.
        val selectionModel = PictureSelector.create(getContext())
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(20)
            .setMaxVideoSelectNum(1)
            .setFilterVideoMaxSecond(60)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .setPermissionDeniedListener(MeOnPermissionDeniedListener())
            .setVideoThumbnailListener(getVideoThumbnailEventListener())
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPageSyncAlbumCount(true)
            .setQueryFilterListener { false }
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(true)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(false)
            .setSelectedData(selectList)
        // The sandbox engine is added only on Android 13 (TIRAMISU) and later. It copies each
        // picked item into the app sandbox.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            selectionModel.setSandboxFileEngine(MeSandboxFileEngine())
        }
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null result is ignored and leaves selectList and the grid as they were.
                if (result != null) {
                    // Any entry whose mimeType is a video type switches to video mode.
                    // Any other result goes through startUpdate as a
                    // batch.
                    val video = result.firstOrNull(){
                        it.mimeType?.startsWith("video/") == true
                    }
                    if(video != null){
                        // Video mode caps selection at 1 and shows the single item full width. It
                        // uploads realPath, the file path, not the content uri.
                        vm.MAX_SELECT_NUM = 1
                        vm.isVideo = true
                        gridLayoutManager.spanCount = 1
                        vm.updateVideo(video.realPath)
                    }else{
                        // Image mode restores 4 columns and the 20-item cap, and hands the whole
                        // result to startUpdate.
                        gridLayoutManager.spanCount = 4
                        vm.MAX_SELECT_NUM = 20
                        vm.isVideo = false
                        vm.startUpdate(result)
                    }
                    // selectList is replaced in both branches, so the next picker opening shows
                    // this selection.
                    selectList = result
                }
            }
            override fun onCancel() {

            }
        })
    }
    /** 内容沙盒到内部储存器 */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        /**
         * Copies srcPath into the sandbox and reports the copy's path keyed by the original path.
         */
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }

    }
    /**
     * An inner class, because it calls the activity's addPermissionDescription and
     * removePermissionDescription.
     */
    inner class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            // The banner is added only when the fragment's root view is a ViewGroup.
            val rootView: View = fragment.requireView()
            if (rootView is ViewGroup) {
                addPermissionDescription(false, rootView, permissionArray)
            }
        }

        override fun onDismiss(fragment: Fragment) {
            fragment.apply {
                // Removal finds the banner by TAG_EXPLAIN_VIEW. The cast assumes the root is a
                // ViewGroup.
                removePermissionDescription(requireView() as ViewGroup)
            }
        }

    }
    private  class MeOnPermissionDeniedListener : OnPermissionDeniedListener {
        override fun onDenied(
            fragment: Fragment,
            permissionArray: Array<String>,
            requestCode: Int,
            call: OnCallbackListener<Boolean>
        ) {
            var content: String = ""
            // The message depends only on the first denied permission: camera, then audio
            // recording, and anything else counts as storage.
            content = if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                "缺少相机权限" + "\n" + "可能会导致不能使用摄像头功能"
            } else if (TextUtils.equals(
                    permissionArray[0],
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                "缺少录音权限" + "\n" + "访问您设备上的音频、媒体内容和文件"
            } else {
                "缺少存储权限" + "\n" + "访问您设备上的照片、媒体内容和文件"
            }
            val dialog = RemindDialog.buildDialog(fragment.context, content)
            dialog.setButtonText("去设置")
            dialog.setButtonTextColor(0xff7d7dff.toInt())
            dialog.setContentTextColor(0xff333333.toInt())
            // The button opens the app's system settings with the same requestCode, so the picker
            // can recheck on return, and then closes the dialog.
            dialog.setOnDialogClickListener {
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private class MeOnVideoThumbnailEventListener(private val targetPath: String) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
            // Glide decodes a frame at 0.6 of its size, and onResourceReady writes it as a JPEG at
            // quality 60 into targetPath. If the drawable is cleared, the callback gets an empty
            // path for the video.
            Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(videoPath).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    call?.onCallback(videoPath, "")
                }
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val outputStream = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                    var fos: FileOutputStream? = null
                    var absolutePath: String? = null
                    try {
                        // The file name carries the current time in milliseconds so that
                        // successive thumbnails in the directory differ.
                        val file = File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                        fos = FileOutputStream(file)
                        fos.write(outputStream.toByteArray())
                        fos.flush()
                        absolutePath = file.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        // Both streams are closed whether or not the write succeeded.
                        PictureFileUtils.close(fos)
                        PictureFileUtils.close(outputStream)
                    }
                    call?.onCallback(videoPath, absolutePath)
                }
            })
        }

    }
    private fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        parentView: ViewGroup,
        permissionArray: Array<String>
    ) {
        // 10dp of horizontal padding and 15dp of vertical padding, also reused as side margins
        // below.
        val padding: Int = DensityUtil.dip2px(parentView.context, 10f)
        val margin: Int = DensityUtil.dip2px(parentView.context, 15f)
        val permissionDescText = MediumBoldTextView(parentView.context)
        permissionDescText.tag = TAG_EXPLAIN_VIEW
        permissionDescText.textSize = 14f
        permissionDescText.setTextColor(Color.parseColor("#333333"))
        permissionDescText.setPadding(padding, margin, padding, margin)
        var tipsText: String
        var permissionDescribe: String
        // The heading and its explanation are chosen by permissionArray[0]. The microphone wording
        // is used only when isHasSimpleXCamera is true, and the one caller in this class passes
        // false.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            tipsText = "相机权限使用说明"
            permissionDescribe = "$tipsText\n用户app用于拍照/录视频"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                tipsText = "麦克风权限使用说明"
                permissionDescribe = "$tipsText\n用户app用于录视频时采集声音"
            } else {
                tipsText = "录音权限使用说明"
                permissionDescribe = "$tipsText\n用户app用于采集声音"
            }
        } else {
            tipsText = "存储权限使用说明"
            permissionDescribe = "$tipsText\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }
        // The heading's length bounds the spans, so only the first line gets the 16dp size and
        // color; the explanation after the newline keeps the view's 14sp text.
        val tipsTextLength: Int = tipsText.length
        val spannableString = SpannableStringBuilder(permissionDescribe)
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(parentView.context, 16f)),
            0,
            tipsTextLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //设置字体颜色
        spannableString.setSpan(ForegroundColorSpan(-0xcccccd), 0, tipsTextLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        permissionDescText.setText(spannableString)
        permissionDescText.background =
            ContextCompat.getDrawable(parentView.context, R.drawable.growthrecord_demo_permission_desc_bg)
        // The RelativeLayout branch places the banner below the status bar. The ConstraintLayout
        // branch below it pins the banner under R.id.title_bar at the parent's left edge.
        if (isHasSimpleXCamera) {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(parentView.context)
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            parentView.addView(permissionDescText, layoutParams)
        } else {
            val layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topToBottom = R.id.title_bar
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            parentView.addView(permissionDescText, layoutParams)
        }
    }

    private fun removePermissionDescription(parentView: ViewGroup) {
        // findViewWithTag returns the first view carrying the tag.
        parentView.removeView(parentView.findViewWithTag(TAG_EXPLAIN_VIEW))
    }
    /**
     * Builds a Thumbnail directory under the app's external files directory, creating it when
     * missing, and returns the path with a trailing separator.
     */
    private fun getVideoThumbnailDir(): String {
        val file = getContext()?.getExternalFilesDir("")
        val path: File? = File(if (file != null) file.getAbsolutePath() else "", "Thumbnail")
        if (!path!!.exists()) {
            path.mkdirs()
        }
        return path!!.getAbsolutePath() + File.separator
    }

    private fun getContext(): Context? {
        return this
    }

    private fun getVideoThumbnailEventListener(): OnVideoThumbnailEventListener {
        // A new listener is built for each picker opening, with the directory resolved at that
        // moment.
        return MeOnVideoThumbnailEventListener(getVideoThumbnailDir())
    }

    /**
     * Asks for write access, then opens VideoClipActivity with the video path under src. The
     * clipped path comes back through onActivityResult.
     */
    private fun startCrop(videoPath: String) {
        requestWritePermission()
        val intent = Intent(getContext(), VideoClipActivity::class.java)
        intent.putExtra("src", videoPath)
        startActivityForResult(intent, vm.REQUEST_CODE_CLIPVIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the clip request is handled here. A returned clipPath is uploaded as the video, and
        // a missing one is ignored.
        if (requestCode == vm.REQUEST_CODE_CLIPVIDEO && data != null) {
            val path = data.getStringExtra("clipPath")
            if (path != null) vm.updateVideo(path)
        }
    }

    private fun requestWritePermission() {
        // From Android 11 (R) on, missing all-files access opens its settings screen, and a
        // failure to launch that screen is only printed. Below R, read and write storage are
        // requested at runtime when either is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.parse("package:" + packageName)
                    startActivityForResult(intent, vm.REQUEST_CODE_PERMISSIONS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            if ((ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), vm.REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    private fun gotoPlaCard(){
        // Passes the typed content and vm.growthRecordId to PlaCardActivity, then finishes so that
        // back does not return to this editor.
        ToastUtils.showShort("打卡成功")
        val content = binding.etContent.text.toString()
        PlaCardActivity.start(this,content,vm.growthRecordId)
        finish()
    }
}
