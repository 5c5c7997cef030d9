package com.dalridor.image.manager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.PopupWindow
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.file.provider.FileProvider7
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 根据url获取图片Bitmap对象
 * Suspends while Coil loads the image; returns null when the load fails instead of throwing, so
 * callers only need a null check. Hardware bitmaps are disabled so the pixels can be read for
 * saving and sharing. cache = false skips both the memory and the disk cache.
 */
suspend fun getImageBitmapByUrl(context: Context, url: String, cache: Boolean = true): Bitmap? {
    val policy = if (cache) CachePolicy.ENABLED else CachePolicy.DISABLED
    val request = ImageRequest.Builder(context)
        .data(url) // 网络图片地址
        .allowHardware(false) // 关闭硬件位图，否则后续无法读取像素
        .memoryCachePolicy(policy)
        .diskCachePolicy(policy)
        .build()
    val result = Coil.imageLoader(context).execute(request)
    val drawable = (result as? SuccessResult)?.drawable ?: return null
    return (drawable as? BitmapDrawable)?.bitmap ?: ImageUtils.drawable2Bitmap(drawable)
}

/**
 * 根据url获取图片Bitmap对象，Context 扩展写法
 */
suspend fun Context.getImageBitmapByUrl(url: String): Bitmap? = getImageBitmapByUrl(this, url)

/**
 * 图片文件管理：拍照/裁剪文件、视频缩略图、弹窗背景变暗
 */
class ImgFileManager private constructor() {

    companion object {
        /**
         * A JvmField, so Kotlin callers can use both ImgFileManager.instance and
         * ImgFileManager.getInstance() without a getter clash.
         */
        @JvmField
        val instance = ImgFileManager()

        fun getInstance(): ImgFileManager = instance

        //弹窗显示时窗口的透明度
        private const val POP_BACKGROUND_ALPHA = 0.7f

        //MINI_KIND 缩略图最大边长
        private const val MINI_KIND_MAX_SIZE = 512

        //MICRO_KIND 缩略图边长
        private const val MICRO_KIND_SIZE = 96
    }

    /**
     * 创建拍照（或裁剪结果）图片文件并返回其 Uri
     * The file lives in the app's external Pictures dir; clip = true names it as a crop result.
     * Returns null when the file cannot be created.
     */
    fun createPictureFile(clip: Boolean = false): Uri? {
        return try {
            val app = Utils.getApp()
            val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(app.filesDir, Environment.DIRECTORY_PICTURES)
            if (!dir.exists()) dir.mkdirs()
            val time = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            val prefix = if (clip) "CLIP_" else "IMG_"
            val file = File(dir, "$prefix$time.jpg")
            if (!file.exists()) file.createNewFile()
            FileProvider7.getUriForFile(file)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取视频缩略图
     * @param url 视频地址，网络地址或本地路径
     * @param kind MediaStore.Images.Thumbnails.MINI_KIND（最大边 512）或 MICRO_KIND（96x96）
     * Reads the frame synchronously, so a network url blocks the calling thread. Returns null when
     * no frame can be read.
     */
    fun createVideoThumbnail(url: String, kind: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, HashMap<String, String>())
            } else {
                retriever.setDataSource(url)
            }
            bitmap = retriever.frameAtTime
        } catch (e: Exception) {
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
        val frame = bitmap ?: return null
        @Suppress("DEPRECATION")
        return when (kind) {
            MediaStore.Images.Thumbnails.MINI_KIND -> {
                // 过大时按比例缩小到最大边 512
                val max = maxOf(frame.width, frame.height)
                if (max > MINI_KIND_MAX_SIZE) {
                    val scale = MINI_KIND_MAX_SIZE.toFloat() / max
                    Bitmap.createScaledBitmap(
                        frame,
                        Math.round(scale * frame.width),
                        Math.round(scale * frame.height),
                        true
                    )
                } else {
                    frame
                }
            }
            MediaStore.Images.Thumbnails.MICRO_KIND -> ThumbnailUtils.extractThumbnail(
                frame, MICRO_KIND_SIZE, MICRO_KIND_SIZE, ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
            else -> frame
        }
    }

    /**
     * Bitmap 转 JPEG 字节数组
     * @param needRecycle 转换后是否回收 bitmap
     */
    fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 弹窗显示时背景变暗，关闭后恢复
     * Replaces any dismiss listener already set on the popup.
     */
    fun addBackground(popupWindow: PopupWindow, activity: Activity) {
        setBackgroundAlpha(activity, POP_BACKGROUND_ALPHA)
        popupWindow.setOnDismissListener {
            setBackgroundAlpha(activity, 1f)
        }
    }

    /**
     * 设置窗口背景透明度
     */
    private fun setBackgroundAlpha(activity: Activity, alpha: Float) {
        val window = activity.window ?: return
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }
}
