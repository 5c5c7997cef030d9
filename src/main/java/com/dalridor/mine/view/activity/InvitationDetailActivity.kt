/*
 * Shows an invitation image and lets the user open the invite record screen or start sharing. The
 * image is loaded twice: once straight into the view, and once as a bitmap on the IO dispatcher so
 * the view can be resized to screen width at the image's aspect ratio. The "invite now" click asks
 * the view model for the purchase state. The answer comes back through purchaseStatus and either
 * opens the poster screen or shows a toast.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityInvitationDetailBinding
import com.dalridor.mine.viewmodel.InvitationDetailViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InvitationDetailActivity :
    BaseActivity<MineActivityInvitationDetailBinding, InvitationDetailViewModel>() {

    override fun setContentView() = R.layout.mine_activity_invitation_detail

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.mine_gift_invite), action = this)
        binding.view = this
        // The first load goes straight into the view; the timestamp query gives each request a
        // distinct URL, so a cache keyed by URL sees a new address every time.
        Coil.imageLoader(binding.ivInvite.context).enqueue(
            ImageRequest.Builder(binding.ivInvite.context)
                .data(INVITE_URL + "?temp=${Date().time}")
                .target(binding.ivInvite)
                .build()
        )
        // The second fetch only exists to learn the image's size; any exception from
        // getImageBitmapByUrl, such as a failed cast, ends in the catch below.
        lifecycleScope.launch {
            flow {
                val url = INVITE_URL + "?temp=${Date().time}"
                emit(this@InvitationDetailActivity.getImageBitmapByUrl(url))
            }.flowOn(Dispatchers.IO)
                .catch {
                    // flowOn only moves the upstream to IO, so this catch and the collect below
                    // run on the main thread and may touch views.
                    binding.ivInvite.setImageResource(R.drawable.base_image_default)
                }
                .collect { bitmap ->
                    bitmap?.let {
                        val layoutParams = binding.ivInvite.layoutParams
                        layoutParams.width = ScreenUtils.getScreenWidth()
                        // Multiplying before dividing keeps integer precision; for a 1080-wide
                        // screen and a 750x1334 image, 1080*1334/750 = 1920.96, truncated to 1920.
                        layoutParams.height = ScreenUtils.getScreenWidth() * it.height / it.width
                        binding.ivInvite.setImageBitmap(it)
                    }
                }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_invite_record -> {
                InvitationRecordActivity.start(this)
            }

            R.id.tv_invite_now -> {
                // The result is not returned here; it arrives through purchaseStatus, observed in
                // observe().
                vm.purchase()
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.purchaseStatus.observe(this) {
            // Comparing with true treats a null value as not purchased.
            if (it == true) {
                SharePostersActivity.start(this)
            }else{
                ToastUtils.showShort("只有已购用户才可以使用此功能")
            }
        }
    }

    companion object {
        const val INVITE_URL =
            "https://static-files.example/wonder/box/miniprogram/shareCustomersDetails.png"// 邀请好友Url


        fun start(context: Context) {
            context.startActivity(Intent(context, InvitationDetailActivity::class.java))
        }
    }

    /**
     * execute returns an error result on failure, so the SuccessResult cast throws in that case,
     * as does the BitmapDrawable cast for any other drawable type; both surface in the flow's
     * catch.
     */
    suspend fun Context.getImageBitmapByUrl(url: String): Bitmap? {
        val request = ImageRequest.Builder(this) // 上下文
            .data(url) // 网络图片地址
            .allowHardware(false) // 关闭硬件加速，不然后续会因为 bitmap 为硬件 bitmap 而导致像素获取不到
            // 发起异步请求获取图片
            .build()
        val loader = Coil.imageLoader(this)
        val drawable = (loader.execute(request) as SuccessResult).drawable
        return (drawable as BitmapDrawable).bitmap
    }
}
