/*
 * Builds a share poster from the current baby's name and avatar, a remote poster image and a QR
 * code, then lets the user save it to the album or share it. `init` fills the header
 * synchronously, then starts two independent coroutine loads through `getImageBitmapByUrl`, and
 * asks the view model for the QR code, which arrives later through `observe`. Both save and share
 * turn the whole `rlPosters` view into one bitmap, so whatever has loaded by then is what gets
 * captured.
 */
package com.dalridor.mine.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityInviteGiftSharePostersBinding
import com.dalridor.mine.viewmodel.InviteGiftSharePostersViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.share.Share

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InviteGiftSharePostersActivity : BaseActivity<MineActivityInviteGiftSharePostersBinding,InviteGiftSharePostersViewModel>(),
    View.OnClickListener{
    companion object{
        const val SHARE_POSTERS_URL = "https://dalridor-file.oss-cn-beijing.aliyuncs.com/wonder/box/app/share_9.jpg"
        const val ACTIVITY_ID = "activityId"

        /**
         * The activity id is passed as an extra; without it `init` never requests a QR code.
         */
        fun start(context: Context,activityId:String){
            val intent = Intent(context, InviteGiftSharePostersActivity::class.java)
            intent.putExtra(ACTIVITY_ID,activityId)
            context.startActivity(intent)
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_invite_gift_share_posters
    }

    override fun init() {
        super.init()
        binding.title = Title(title = getString(R.string.mine_share_posters_title), action = this)
        binding.view = this

        // If the service or current baby is null, the name and avatar keep their layout defaults.
        val user = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        user?.let { baby ->
            binding.tvBabyName.text = baby.name
            // A gender of 1 picks the boy head and any other value the girl head, shown until the
            // avatar finishes loading.
            when(baby.gender){
                1-> binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
                else-> binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
            }
            lifecycleScope.launch {
                flow<Bitmap> {
                    // A null avatar becomes an empty URL, which fails to load and lands in
                    // `catch`, restoring the gender default.
                    emit(this@InviteGiftSharePostersActivity.getImageBitmapByUrl(baby.avatar?:""))
                }
                    .flowOn(Dispatchers.IO)
                    .catch {
                        // `catch` runs after `flowOn`, so this reset, like `collect`, runs on the
                        // lifecycle scope's dispatcher rather than IO.
                        when(baby.gender){
                            1-> binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
                            else-> binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
                        }
                    }
                    .collect {bitmap->
                        bitmap?.let {
                            binding.ivBabyHead.setImageBitmap(bitmap)
                        }
                    }
            }
        }

        lifecycleScope.launch {
            flow<Bitmap> {
                // The timestamp query makes each load use a URL not seen before, so a cache keyed
                // on the URL cannot return an earlier copy.
                emit(this@InviteGiftSharePostersActivity.getImageBitmapByUrl("$SHARE_POSTERS_URL?temp=${Date().time}"))
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    binding.ivContent.setImageResource(R.drawable.base_image_default)
                }
                .collect { bitmap->
                    bitmap?.let {
                        val layoutParams = binding.ivContent.layoutParams
                        // Fixes the width at 280dp and scales the height by the image's aspect
                        // ratio; e.g. at 840px width, a 750x1334 image gives 840*1334/750 =
                        // 1494px. Multiplying before dividing keeps integer precision.
                        layoutParams.width = SizeUtils.dp2px(280f)
                        layoutParams.height = (SizeUtils.dp2px(280f)*bitmap.height)/bitmap.width
                        binding.ivContent.setImageBitmap(bitmap)
                    }
                }
        }

        val activityId:String? = intent.getStringExtra(ACTIVITY_ID)
        activityId?.let {
            // The QR code bitmap is delivered through `vm.stream` in `observe`.
            vm.createVipSpokesmanQrCode(it)
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.iv_save->{
                // Only `WRITE_EXTERNAL_STORAGE` is requested; the save runs only when it is
                // granted.
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted){
                            //拒绝授权
                            for (permission in denied) {
                                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }
                            for (permission in deniedForever) {
                                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }
                            // Any other refusal ends silently, with no toast.
                            return@callback
                        }
                        //保存图片
                        binding.rlPosters.post {
                            // Nested posts queue the capture behind work already posted for the
                            // poster and avatar views, so their latest state is drawn.
                            binding.ivBabyHead.post {
                                val bitmap = ImageUtils.view2Bitmap(binding.rlPosters)
                                // A null result from `save2Album` means the save failed.
                                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true) != null) {
                                    ToastUtils.showShort("保存成功")
                                } else {
                                    ToastUtils.showShort("保存失败")
                                }
                            }
                        }
                    }
                    .request()
            }
            R.id.iv_wechat->{
                // Sharing captures the poster right away, with no permission request.
                val bitmap = ImageUtils.view2Bitmap(binding.rlPosters)
                Share.wechat(this@InviteGiftSharePostersActivity,bitmap)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.stream.observe(this){stream->
            val bitmap = BitmapFactory.decodeStream(stream)
            binding.ivQrcode.setImageBitmap(bitmap)
        }
    }

    // A failed load throws here; callers handle it in their flow's catch
    suspend fun Context.getImageBitmapByUrl(url: String): Bitmap {
        // Hardware bitmaps cannot be drawn onto a software canvas, so disabling them keeps the
        // loaded images capturable by `view2Bitmap`.
        val request = ImageRequest.Builder(this)
            .data(url)
            .allowHardware(false)
            .build()
        val imageLoader = Coil.imageLoader(this)
        val result = imageLoader.execute(request)
        // Coil returns an error result rather than throwing, so the cast to `SuccessResult` is
        // what throws on failure. A non-bitmap drawable also throws here.
        return ((result as SuccessResult).drawable as BitmapDrawable).bitmap
    }
}
