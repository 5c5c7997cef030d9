/*
 * Builds a shareable poster screen from a text extra and a remotely loaded poster image. On start
 * it loads the poster bitmap off the main thread and reports the share to the view model. A QR
 * code bitmap arrives later through the view model's stream. The save and WeChat buttons both use
 * a snapshot of the same rootShareImg container, so whatever that view shows is what gets saved or
 * shared. Saving first asks for write-storage permission.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.image.manager.getImageBitmapByUrl
import com.dalridor.share.Share
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityPlacardBinding
import com.dalridor.wonder.growthrecord.viewmodel.PlaCardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PlaCardActivity : BaseActivity<GrowthrecordActivityPlacardBinding, PlaCardViewModel>(){
    override fun setContentView(): Int {
        return R.layout.growthrecord_activity_placard
    }
    override fun init() {
        super.init()
        binding.title = Title(
            resources.getString(R.string.growthrecord_share_placard), titleTextColor = resources.getColor(R.color.black_2B333B), action = this
        )
        binding.view = this
        // The "content" and "growthRecordId" keys must match the ones written by start() in the
        // companion object.
        binding.tvContent.text = intent.getStringExtra("content")
        lifecycleScope.launch {
            // flowOn(Dispatchers.IO) moves only the emit block onto a background thread, so the
            // network or disk fetch stays off the main thread. collect still runs in
            // lifecycleScope on the main thread, where setting the ImageView is allowed.
            flow {
                emit(getImageBitmapByUrl(this@PlaCardActivity, vm.img, false))
            }.flowOn(Dispatchers.IO)
                .catch { ToastUtils.showShort("海报加载失败") }
                .collect{
                    binding.ivPlacard.setImageBitmap(it)
                }
        }
        // getLongExtra falls back to 0, so a missing id is sent as "0". An id of 42 is sent as
        // "42".
        vm.saveSharingReport(intent.getLongExtra("growthRecordId", 0).toString())
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            com.dalridor.base.R.id.vback -> finish()
            R.id.ll_save_img ->{
                // The callback runs only after the user answers the system dialog.
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback { isAllGranted, _, deniedForever, denied ->
                        if (!isAllGranted) {
                            // A short hint toast is shown if write storage appears in either the
                            // denied or the forever-denied list. In every not-granted case the
                            // callback returns before saveImage runs.
                            denied.forEach { if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                return@callback
                            } }
                            deniedForever.forEach { if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                return@callback
                            } }
                            return@callback
                        }
                        saveImage()
                        // The success toast is shown right after vm.saveImage returns.
                        ToastUtils.showShort("保存成功")
                    }
                    .request()
            }
            R.id.ll_wechat -> {
                shareConfig()
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.stream.observe(this){
            // BitmapFactory.decodeStream returns null when the stream cannot be decoded, and
            // setting a null bitmap clears the QR ImageView.
            var bitmap = BitmapFactory.decodeStream(it)
            binding.ivQrcode1.setImageBitmap(bitmap)
        }
    }
    private fun shareConfig() {
        // Renders the current on-screen state of rootShareImg into a bitmap, so the content shared
        // matches what the user sees at that moment.
        var bitmap = ImageUtils.view2Bitmap(binding.rootShareImg)
        //分享海报图片到微信
        Share.wechat(this, bitmap)
        //分享后发送事件通知
        EventBus.getDefault().post(EventMessage(533))
    }
    private fun saveImage(){
        vm.saveImage(binding.rootShareImg)
    }

    companion object {
        /**
         * Entry point that writes the two extras init() reads.
         */
        fun start(context: Context, content: String, growthRecordId: Long) {
            context.startActivity(Intent(context, PlaCardActivity::class.java).apply {
                putExtra("content", content)
                putExtra("growthRecordId", growthRecordId)
            })
        }

    }
}
