/*
 * Scans QR codes with the camera. start requests CAMERA and launches the screen only when granted;
 * otherwise it shows a toast. The camera and detection run between onStart and onStop, and the
 * scan view is released in onDestroy. A decoded text vibrates, is posted on the default EventBus
 * as an EventMessage with code 262, and closes the screen. A null result restarts detection. A
 * button toggles the flashlight, and the tip text gains or loses a turn-on-light hint as the scene
 * goes dark or bright.
 */
package com.dalridor.order.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Vibrator
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityQrscanBinding
import org.greenrobot.eventbus.EventBus

class QRScanActivity : SimpleActivity<OrderActivityQrscanBinding>(), QRCodeView.Delegate {

    /**
     * Tracks the flashlight locally. It starts false and is flipped only by the iv_sun click, so
     * it assumes the light is off when the screen opens.
     */
    var flashlightOn: Boolean = false
    override fun setContentView(): Int {
       return R.layout.order_activity_qrscan
    }

    override fun init() {
        super.init()

        binding.title = Title(
            title = "",
            background = resources.getColor(R.color.transparent),
            backIcon = resources.getDrawable(R.drawable.base_icon_back_white),
            action = this
        )
        binding.view = this

        // The delegate is set in init, before onStart starts the camera, so the first decode and
        // brightness callbacks already reach this activity.
        binding.scanView.setDelegate(this)

    }


    override fun onStart() {
        super.onStart()
        binding.scanView.startCamera() // 打开后置摄像头开始预览，但是并未开始识别
        binding.scanView.startSpotAndShowRect() // 显示扫描框，并且开始识别

    }

    /**
     * The camera is stopped before super.onStop, mirroring onStart, where the camera is started
     * after super.onStart.
     */
    override fun onStop() {
        binding.scanView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        binding.scanView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    private fun vibrate() {
        // Vibrates for 200 ms as feedback on each scan callback, including a null result.
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200);
    }

    companion object{
        fun start(context: Activity){
            // Only isAllGranted launches the activity. Because CAMERA is the sole permission
            // requested, a refusal lands in either denied or deniedForever, and either case shows
            // the same toast once; return@callback stops the search at the first match.
            PermissionUtils.permission(Manifest.permission.CAMERA)
                .callback { isAllGranted, granted, deniedForever, denied ->
                    if (!isAllGranted) {
                        val it = denied.iterator()
                        while (it.hasNext()) {
                            val permission = it.next()
                            if (permission == Manifest.permission.CAMERA) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_camera_hine )
                                return@callback
                            }
                        }
                        val it1 = deniedForever.iterator()
                        while (it1.hasNext()) {
                            val permission = it1.next()
                            if (permission == Manifest.permission.CAMERA) {
                                ToastUtils.showShort(com.dalridor.image.R.string.image_permission_camera_hine)
                                return@callback
                            }
                        }
                    } else {
                        context.startActivity(Intent(context, QRScanActivity::class.java))
                    }
                }.request()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when(v.id){
            R.id.iv_sun -> {
               // Calls the scan view to match the tracked state, then flips the flag; a second
               // click turns the light back off.
               if(flashlightOn){
                   binding.scanView.closeFlashlight()
               }else{
                   binding.scanView.openFlashlight()
               }
                flashlightOn = !flashlightOn
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        // A null result keeps the screen open and restarts recognition so the user can try again.
        if (result == null) {
            ToastUtils.showShort(R.string.order_identify_failure)
            binding.scanView.startSpot() // 开始识别
        } else {
            // Subscribers receive the raw decoded text under code 262; the activity finishes right
            // after posting, so it waits for no reply.
            EventBus.getDefault().post(EventMessage(262, result))
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        val tipText = binding.scanView.getScanBoxView().getTipText()
        val ambientBrightnessTip = getString(R.string.order_turn_on_light_hint)
        // An empty tip returns early, so nothing is appended to or cut from it.
        if (StringUtils.isEmpty(tipText)) return
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the hint more than
            // once. For example, tip "Align" becomes "Align" plus the hint only the first time.
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.scanView.getScanBoxView().setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the first occurrence drops the hint and anything after it. "Align"
                // plus the hint returns to "Align".
                val indexOf: Int = tipText.indexOf(ambientBrightnessTip)
                binding.scanView.getScanBoxView().setTipText(tipText.substring(0, indexOf))
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
    }

}
