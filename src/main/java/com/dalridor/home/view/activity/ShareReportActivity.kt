/*
 * Shows an evaluation poster for the current baby, with name, avatar, a QR code and a result
 * label, and lets the user save it to the album or share it. init injects reportId, fills the
 * baby's name and head, loads the avatar off the main thread, then asks the view model to save the
 * sharing and fetch the report detail by that id. observe turns the view model's QR code stream
 * and category into the QR image and the label. Each action captures the rlContent layout as one
 * bitmap, and onResume and onPause report page visits under one event id.
 */
package com.dalridor.home.view.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.IBaseView
import com.dalridor.home.R
import com.dalridor.home.constant.ServicePath
import com.dalridor.home.databinding.HomeActivityShareReportBinding
import com.dalridor.home.viewmodel.ShareReportViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.share.Share
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Route(path = ServicePath.SHARE_REPORT)
class ShareReportActivity : BaseActivity<HomeActivityShareReportBinding, ShareReportViewModel>() {
    /**
     * Filled from the "reportId" extra by the ARouter injection in init, and stays empty when the
     * extra is missing.
     */
    @JvmField
    var reportId: String = ""

    companion object {
        /**
         * Used as the event id in onResume and as the page name passed to onPageStart and
         * onPageEnd.
         */
        const val EVENT_ID = "wonderbox_visit_share_evaluation_report"
    }

    override fun setContentView() =
        R.layout.home_activity_share_report

    override fun init() {
        super.init()
        // Must come before the view model calls at the end of init, which read reportId.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.home_evaluation_posters),
            titleTextColor = resources.getColor(R.color.white),
            action = this
        )
        binding.view = this as IBaseView
        val loginService = ServiceFactory.service(ILoginService::class)
        // If there is no login service or no current baby, the name and head are left as they are,
        // but the view model calls below still run.
        val baby = loginService?.getCurrentBaby()
        baby?.run {
            binding.tvBabyName.text = name
            // Gender 1 picks the boy head and any other value picks the girl head; it is shown
            // while the avatar loads.
            if (gender != 1) {
                binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
            } else {
                binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
            }
            lifecycleScope.launch {
                flow {
                    // A failed load throws out of getImageBitmapByUrl, so the catch below runs
                    // instead of collect.
                    val bitmap = getImageBitmapByUrl(avatar ?: "")
                    emit(bitmap)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        // Loading the avatar failed: keep the default head for the baby's gender
                        if (gender != 1) {
                            binding.ivBabyHead.setImageResource(R.drawable.base_img_head_girl)
                        } else {
                            binding.ivBabyHead.setImageResource(R.drawable.base_img_head_boy)
                        }
                    }.collect { bitmap ->
                        bitmap?.let { binding.ivBabyHead.setImageBitmap(it) }
                    }
            }
        }
        vm.saveSharingReport(reportId)
        vm.getAssessReportDetail(reportId)
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here is paired with onPageEnd in onPause.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * Returns a bitmap or throws: a failed request fails the cast to SuccessResult, and a
     * non-bitmap drawable fails the cast to BitmapDrawable. allowHardware(false) keeps the bitmap
     * drawable into the software canvas used when the poster is captured.
     */
    suspend fun getImageBitmapByUrl(url: String): Bitmap? {
        val request = ImageRequest.Builder(this)
            .data(url)
            .allowHardware(false)
            .build()
        val loader: ImageLoader = Coil.imageLoader(this)
        val drawable = (loader.execute(request) as SuccessResult).drawable

        return (drawable as BitmapDrawable).bitmap
    }

    /**
     * Save checks the storage permission first, while both share actions capture the layout at
     * once.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_save -> PermissionUtils
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(PermissionUtils.SingleCallback { isAllGranted, _, deniedForever, denied ->
                    if (!isAllGranted) {
                        for (permission in denied) {
                            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                return@SingleCallback
                            }
                        }
                        for (permission in deniedForever) {
                            if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                return@SingleCallback
                            }
                        }
                        return@SingleCallback
                    }
                    // The nested posts run the capture in later main-thread messages, after any
                    // work already queued on these views.
                    binding.rlContent.post {
                        binding.ivBabyHead.post {
                            val bitmap = ImageUtils.view2Bitmap(binding.rlContent)
                            // The true flag recycles the captured bitmap after saving, and a null
                            // file means the save failed.
                            val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true)
                            if (file != null) {
                                ToastUtils.showShort("保存成功")
                            } else {
                                ToastUtils.showShort("保存失败")
                            }
                        }
                    }
                })
                .request()
            R.id.ll_wechat -> {
                val bitmap = ImageUtils.view2Bitmap(binding.rlContent)
                Share.wechat(this, bitmap)
            }
            R.id.ll_friend_circle -> {
                val bitmap = ImageUtils.view2Bitmap(binding.rlContent)
                Share.friendCircle(this, bitmap)
            }
        }
    }

    override fun observe() {
        super.observe()
        // decodeStream returns null for undecodable data, and that clears the QR image.
        vm.stream.observe(this) { inputStream ->
            val bitmap = BitmapFactory.decodeStream(inputStream)
            binding.ivQrcode.setImageBitmap(bitmap)
        }
        vm.field.observe(this) {
            it?.run {
                // Maps the five known category names to their labels, so "大运动" becomes "强壮身体棒".
                // Any other name maps to an empty string, and the check below then keeps the
                // previous text. A null value skips this block.
                val categoryValue = when (categoryName) {
                    "精细动作" -> {
                        "探索我最强"
                    }
                    "大运动" -> {
                        "强壮身体棒"
                    }
                    "社交情感" -> {
                        "社交小达人"
                    }
                    "认知实践" -> {
                        "学习小当家"
                    }
                    "语言沟通" -> {
                        "文艺小宝贝"
                    }
                    else -> {
                        ""
                    }
                }
                if (!StringUtils.isEmpty(categoryValue)) {
                    binding.tvResult.text = categoryValue
                }
            }
        }
    }

}
