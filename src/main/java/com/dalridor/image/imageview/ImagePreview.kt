/*
 * Holds the preview options in one shared instance that ImagePreviewActivity reads later. Each
 * setter stores a value and returns the instance, so calls chain. start() then launches the
 * activity with an intent that carries no extras; the activity pulls the pictures and options from
 * getInstance(), so they must be set before start() is called.
 */
package com.dalridor.image.imageview

import android.content.Context
import android.content.Intent
import com.dalridor.image.imageview.bean.ImageInfo
import com.dalridor.image.imageview.view.listener.OnBigImageLongClickListener

/**
 * The full-screen image preview: callers set the pictures, the first page and the options, then
 * start() opens [ImagePreviewActivity] on them. The options stay set until the next preview sets
 * them again.
 */
class ImagePreview private constructor() {
    enum class LoadStrategy { Default, AlwaysOrigin, AlwaysThumb, NetworkAuto, Auto }

    private var context: Context? = null
    /**
     * This is the start page; the activity clamps it to the list, so 5 with 3 pictures opens the
     * third page.
     */
    var index = 0
        private set
    var imageInfoList: List<ImageInfo> = emptyList()
        private set
    var loadStrategy = LoadStrategy.Default
        private set
    var folderName = ""
        private set
    var zoomTransitionDuration = 200
        private set
    var isShowErrorToast = false
        private set
    var isEnableClickClose = true
        private set
    var isEnableDragClose = false
        private set
    var isEnableUpDragClose = false
        private set
    var isEnableDragCloseIgnoreScale = false
        private set
    var isShowCloseButton = false
        private set
    var isShowDownButton = false
        private set
    var isShowIndicator = true
        private set
    /**
     * 0 means no placeholder: the activity only sets an error image for a non-zero id.
     */
    var errorPlaceHolder = 0
        private set
    var bigImageLongClickListener: OnBigImageLongClickListener? = null
        private set

    fun setContext(context: Context) = apply { this.context = context }
    fun setIndex(index: Int) = apply { this.index = index }
    /**
     * Stores a copy of the list, so later changes to the caller's list don't reach the preview.
     */
    fun setImageInfoList(list: List<ImageInfo>) = apply { imageInfoList = ArrayList(list) }
    fun setLoadStrategy(strategy: LoadStrategy) = apply { loadStrategy = strategy }
    fun setFolderName(name: String) = apply { folderName = name }
    fun setZoomTransitionDuration(duration: Int) = apply { zoomTransitionDuration = duration }
    fun setShowErrorToast(show: Boolean) = apply { isShowErrorToast = show }
    fun setEnableClickClose(enable: Boolean) = apply { isEnableClickClose = enable }
    fun setEnableDragClose(enable: Boolean) = apply { isEnableDragClose = enable }
    fun setEnableUpDragClose(enable: Boolean) = apply { isEnableUpDragClose = enable }
    fun setEnableDragCloseIgnoreScale(enable: Boolean) = apply { isEnableDragCloseIgnoreScale = enable }
    fun setShowCloseButton(show: Boolean) = apply { isShowCloseButton = show }
    fun setShowDownButton(show: Boolean) = apply { isShowDownButton = show }
    fun setShowIndicator(show: Boolean) = apply { isShowIndicator = show }
    fun setErrorPlaceHolder(resId: Int) = apply { errorPlaceHolder = resId }
    fun setBigImageLongClickListener(listener: OnBigImageLongClickListener?) = apply { bigImageLongClickListener = listener }

    /** Opens the preview; without a context or pictures there is nothing to show. */
    fun start() {
        val context = context ?: return
        if (imageInfoList.isEmpty()) return
        val intent = Intent(context, ImagePreviewActivity::class.java)
        // A context that is not an Activity can only start an activity in a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Created once with the class, so every caller and the activity share the same options.
         */
        private val instance = ImagePreview()

        /**
         * JvmStatic lets Java callers write ImagePreview.getInstance().
         */
        @JvmStatic
        fun getInstance(): ImagePreview = instance
    }
}
