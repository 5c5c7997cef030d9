/*
 * Shows a full-width bottom dialog that lets the user take a photo, pick an image from the
 * gallery, or cancel. Each choice first requests runtime permissions, then starts an activity for
 * result. The request code routes the result in onActivityResult, which either hands the image Uri
 * straight to the callbacks or sends it through the system crop activity first. photoUri and
 * photoClipUri carry the file locations from each launch to its result. The dialog dismisses
 * itself after it delivers a Uri.
 */
package com.company.login.view.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.image.R
import com.dalridor.image.databinding.ImageDialogImageOperateBinding
import com.dalridor.image.manager.ImgFileManager

class ImgOperateDialog : SimpleDialogFragment<ImageDialogImageOperateBinding>() {

    /**
     * Holds the camera output Uri, created before the camera starts, or the Uri picked from the
     * gallery. onActivityResult reads it back later.
     */
    var photoUri:Uri? = null
    /**
     * Set by crop() before the crop activity starts. If it is null when the crop result arrives,
     * no callback fires, but the dialog still dismisses.
     */
    var photoClipUri:Uri? = null
    var callBack: ImgSelectCallBack? = null
    var callBackWithIndex: ImgSelectCallBackWithIndex? = null

    /**
     * Passed unchanged to callBackWithIndex: with index = 2, the call is callback(uri, 2).
     */
    var index = 0
    /**
     * When true, camera and gallery images go through the 200x200 crop step before delivery.
     */
    var crop  = true

    override fun setContentView(): Int {
        return R.layout.image_dialog_image_operate
    }

    override fun init() {
        super.init()
        // Exposes this dialog to the layout binding.
        binding.view = this
    }

    fun show(manager: FragmentManager) {
        show(manager, "ImageOperateDialog")
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.tv_take_photo->{
                // The camera needs both permissions. openCamera runs only when every requested
                // permission is granted.
                PermissionUtils.permission(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(PermissionUtils.SingleCallback { isAllGranted, _, deniedForever, denied ->
                    if (isAllGranted) {
                        openCamera()
                    } else {
                        //权限被拒绝，提示用户
                        for (permission in denied) {
                            // Only the first denied entry that matches produces a toast, so at
                            // most one toast appears. For example, denied =
                            // [WRITE_EXTERNAL_STORAGE, CAMERA] shows the storage hint.
                            if (permission == Manifest.permission.CAMERA) {
                                ToastUtils.showShort(R.string.image_permission_camera_hine)
                                return@SingleCallback
                            } else if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(R.string.image_permission_write_storage_hint)
                                return@SingleCallback
                            }
                        }
                        // Reached only when no entry in denied matched either permission.
                        for (permission in deniedForever) {
                            if (permission == Manifest.permission.CAMERA) {
                                ToastUtils.showShort(R.string.image_permission_camera_hine)
                                return@SingleCallback
                            } else if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(R.string.image_permission_write_storage_hint)
                                return@SingleCallback
                            }
                        }
                    }
                }).request()
            }

            R.id.tv_photo_album->{
                // Any denial, including a read denial, shows the storage hint.
                PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ ->
                    if (isAllGranted) {
                        openGallery()
                    } else {
                        //权限被拒绝，提示用户
                        ToastUtils.showShort(R.string.image_permission_write_storage_hint)
                    }
                }).request()
            }
            R.id.tv_cancel->{
                dismiss()
            }
            else->{}
        }
    }


    private fun openGallery() {
        // The picked image comes back under REQUEST_IMAGE_CAPTURE.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, nothing starts and the user gets no feedback.
        if (takePictureIntent.resolveActivity(Utils.getApp().packageManager) != null) {
            // The camera writes into this Uri through EXTRA_OUTPUT, so the result intent's data is
            // never read for photos. If creation returns null, the camera is not launched.
            photoUri = ImgFileManager.getInstance().createPictureFile()
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and the dialog stays open.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                REQUEST_TAKE_PHOTO->{
                    // Uses the Uri stored before launch, not the returned intent.
                    photoUri?.let {
                        if (crop) { //拍照后需要裁剪
                            // Passing true makes crop() add the URI grant flags for this camera
                            // file.
                            crop(it, true)
                        } else {
                            callBack?.callback(it)
                            callBackWithIndex?.callback(it,index)
                            dismiss()
                        }
                    }
                }
                REQUEST_IMAGE_CAPTURE->{//相册选择成功后回调

                    //1.选择好图片后再执行裁剪操作
                    //2.获取选择图片的uri 设置到 了 photouri 裁剪时候裁剪的是 photouri
                    if (data != null) {
                        // Replaces photoUri with the picked image. If data.data is null, nothing
                        // is delivered.
                        photoUri = data.data
                        photoUri?.let {
                            if (crop) {
                                crop(it)
                            } else {
                                callBack?.callback(it)
                                callBackWithIndex?.callback(it,index)
                                dismiss()
                            }
                        }
                    }
                }
                REQUEST_IMAGE_CROP->{
                    //结束，裁剪后的uri
                    callBack?.let {
                        photoClipUri?.let {clipUri->
                            it.callback(clipUri)
                        }
                    }
                    callBackWithIndex?.let {
                        photoClipUri?.let {clipUri->
                            it.callback(clipUri,index)
                        }
                    }
                    // Dismisses even when photoClipUri is null and no callback ran.
                    dismiss()
                }
            }
        }
    }

    /**
     * Asks the crop activity for a 1:1 JPEG of 200x200 px. Because return-data is false, the
     * result is written to photoClipUri instead of coming back in the result intent.
     */
    private fun crop(uri:Uri,takePhoto:Boolean = false){
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("return-data", false)
        // A fresh target file is created for each crop.
        photoClipUri = ImgFileManager.getInstance().createPictureFile(true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoClipUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        // Read/write grants are added only on Android N and later, and only for camera files.
        // Gallery Uris are passed without flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if(takePhoto){
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        // If no activity handles the crop action, nothing starts and no callback or dismiss
        // follows.
        if (intent.resolveActivity(Utils.getApp().packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CROP)
        }
    }



    interface ImgSelectCallBack{
        fun callback(imgPath:Uri)
    }

    interface ImgSelectCallBackWithIndex{
        fun callback(imgPath:Uri,index:Int)
    }

    companion object{
        /**
         * These codes are matched in onActivityResult to tell camera, gallery and crop results
         * apart.
         */
        val REQUEST_TAKE_PHOTO =  1//拍照
        val REQUEST_IMAGE_CAPTURE = 2 //选择相册
        val REQUEST_IMAGE_CROP = 3  //裁剪

    }

}
