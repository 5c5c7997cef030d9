/*
 * Shows a share-poster screen that combines the current baby's name and avatar, a remote poster
 * image and a QR code into one layout. In init, the title and baby details are bound, then two
 * lifecycleScope coroutines load the avatar and poster bitmaps through Coil on the IO dispatcher,
 * falling back to bundled drawables when loading throws. The QR code is requested from the view
 * model at the end of init and arrives through vm.stream, which observe decodes into ivQrcode. The
 * save and WeChat buttons both render the rlPosters container to a bitmap, so they capture
 * whatever the three images show at that moment.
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
import com.dalridor.mine.databinding.MineActivitySharePostersBinding
import com.dalridor.mine.viewmodel.SharePostersViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.share.Share

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SharePostersActivity : BaseActivity<MineActivitySharePostersBinding, SharePostersViewModel>() {
    companion object {
        /**
         * 分享海报
         */
        const val SHARE_POSTERS_URL =
            "https://cdn.example/wonder/box/app/share_9.jpg"

        fun start(context: Context) {
            context.startActivity(Intent(context, SharePostersActivity::class.java))
        }
    }

    override fun setContentView(): Int = R.layout.mine_activity_share_posters
    override fun init() {
        super.init()
        binding.title =
            Title(getString(R.string.mine_share_posters_title), action = this)
        binding.view = this

        // A null service gives a null babyInfo, which skips the whole name and avatar block, while
        // the poster and QR code still load.
        val service = ServiceFactory.service(ILoginService::class)
        val babyInfo = service?.getCurrentBaby()

        if(null != babyInfo){
            binding.tvBabyName.text = babyInfo.name
            // Gender 1 picks the boy head and any other value picks the girl head; this is shown
            // at once as a placeholder until the network avatar arrives.
            when(babyInfo.gender){
                1 ->{
                    binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
                }
                else ->{
                    binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
                }
            }

            // catch and collect run on lifecycleScope's dispatcher, below flowOn, so they can
            // touch views; a failed avatar load just re-applies the same gender default.
            lifecycleScope.launch {
                flow {
                    //加载网络图片
                    val babyAvatar = babyInfo.avatar ?: ""
                    // getImageBitmapByUrl is a Context extension declared inside this class, so it
                    // needs an explicit receiver here.
                    emit(this@SharePostersActivity.getImageBitmapByUrl(babyAvatar))
                }.flowOn(Dispatchers.IO)
                    .catch {
                        //报错，使用默认头像
                        when(babyInfo.gender){
                            1 ->{
                                binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
                            }
                            else ->{
                                binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
                            }
                        }
                    }
                    .collect {
                        // A null bitmap leaves the placeholder unchanged.
                        it?.let {
                            //设置网络图片
                            binding.ivBabyHead.setImageBitmap(it)
                        }
                    }
            }
        }

        //加载海报图片
        lifecycleScope.launch {
            // The timestamp query makes every URL unique, so each visit downloads the poster again
            // instead of reusing a cached copy.
            flow {
                //防止缓存，带个动态参数
                emit(this@SharePostersActivity.getImageBitmapByUrl("$SHARE_POSTERS_URL?temp=${Date().time}"))
            }.flowOn(Dispatchers.IO)
                .catch {
                    // On failure the default image is shown and the view's size is left as the
                    // layout defines it.
                    binding.ivContent.setImageResource(R.drawable.base_image_default)
                }
                .collect {
                    it?.let {
                        // The width is fixed at 280dp and the height follows the bitmap's aspect
                        // ratio. Multiplying before dividing keeps integer precision: at 3x
                        // density, 840 px for a 750x1334 image gives 840*1334/750 = 1494 px.
                        val params = binding.ivContent.layoutParams
                        //保持宽高比例，宽设 280dp
                        params.width = SizeUtils.dp2px(280f)
                        params.height = SizeUtils.dp2px(280f) * it.height / it.width
                        //设置海报内容
                        binding.ivContent.setImageBitmap(it)
                    }
                }
        }
        //获取二维码
        vm.createVipSpokesmanQrCode()
    }

    /**
     * 根据url获取图片Bitmap对象
     */
    suspend fun Context.getImageBitmapByUrl(url: String): Bitmap? {
        val request = ImageRequest.Builder(this)
            .data(url) //加载的图片路径
            .allowHardware(false) //禁用硬件位图，允许读取像素
            .build()
        val imageLoader = Coil.imageLoader(this);
        // The casts assume a successful result holding a BitmapDrawable; anything else throws, and
        // the calling flow's catch then applies its fallback image.
        return ((imageLoader.execute(request) as SuccessResult).drawable as BitmapDrawable).bitmap
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_save -> {
                PermissionUtils
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            // The nested post calls queue the capture behind pending layout and
                            // drawing work, so rlPosters is rendered with its current children.
                            binding.rlPosters.post{
                                binding.ivBabyHead.post{
                                    val saved: Any? = ImageUtils.save2Album(
                                        ImageUtils.view2Bitmap(binding.rlPosters),
                                        Bitmap.CompressFormat.JPEG,
                                        true
                                    )
                                    // The result of save2Album counts as a failure only when it is
                                    // null or false.
                                    if (saved != null && saved != false) {
                                        ToastUtils.showShort("保存成功")
                                    } else {
                                        ToastUtils.showShort("保存失败")
                                    }
                                }
                            }

                        } else { // 权限拒绝
                            // Denied and permanently denied cases show the same hint, and
                            // return@callback stops after the first match. A refusal that appears
                            // in neither list shows no message.
                            for (permission in denied) { // 拒绝
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }

                            for (permission in deniedForever) { // 拒绝并勾选不在询问
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }

                        }
                    }
                    .request()
            }

            R.id.iv_wechat -> {
                //获取当前View的图片Bitmap
                val bitmap = ImageUtils.view2Bitmap(binding.rlPosters)
                Share.wechat(this, bitmap)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.stream.observe(this) {
            // Each emission is decoded as a stream. BitmapFactory returns null for data it cannot
            // decode, and that null clears the QR image.
            val bitmap = BitmapFactory.decodeStream(it)
            binding.ivQrcode.setImageBitmap(bitmap)
        }
    }
}
