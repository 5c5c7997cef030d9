/*
 * Builds a shareable poster screen that is reached through an ARouter path. init fills the fields
 * from the launch extras, sizes the poster to its width, chooses a template by position, loads the
 * user's avatar and the optional background, and asks the view model for a QR code. observe then
 * draws that QR image when it arrives. Each button renders rlBody to a bitmap and either saves it
 * to the album or passes it to the shared dialog.
 */
package com.dalridor.mine.view.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityShareActivePostersBinding
import com.dalridor.mine.view.fragment.ShareCopySelectDialogFragment
import com.dalridor.mine.viewmodel.ShareActivePostersViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

@Route(path = ServicePath.SHARE_ACTIVE_POSTERS)
class ShareActivePostersActivity :
    BaseActivity<MineActivityShareActivePostersBinding, ShareActivePostersViewModel>() {

    /**
     * Picks the poster template in init; values outside 0–4 keep the layout's defaults.
     */
    @JvmField
    var position = 0

    /**背景图uri：通过arouter传递过来*/
    @JvmField
    var uri: Uri? = null
    /**
     * Sent with channelId to the QR request; stays empty when the extra is missing.
     */
    @JvmField
    var activityId: String = ""

    @JvmField
    var channelId: String = ""

    /**
     * One instance for the activity's lifetime, reused by every button and guarded by isAdded.
     */
    var dialog = ShareCopySelectDialogFragment()

    override fun setContentView(): Int {
        return R.layout.mine_activity_share_active_posters
    }

    override fun init() {
        super.init()
        // Must run before any field below is read, since it fills activityId, channelId, position
        // and uri from the extras.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.mine_share_posters_title),
            action = this@ShareActivePostersActivity
        )
        binding.view = this

        // Sets the height from the measured width before the first draw, e.g. width 1080 gives
        // height 1922 (1922.4 truncated). The listener removes itself, so this runs only once.
        binding.rlBody.viewTreeObserver.addOnPreDrawListener(object :ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                binding.rlBody.viewTreeObserver.removeOnPreDrawListener(this)
                val layoutParams = binding.rlBody.layoutParams
                layoutParams.height = (binding.rlBody.width * 1.78f).toInt()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.rlBody.layoutParams = layoutParams
                return true
            }
        })

        // Posted so that rlBody.width is known. Sizes scale from a 375-unit reference width, e.g.
        // at width 750 the QR box is 180 and the left margin 68. Multiplying before dividing keeps
        // the integer division from losing precision.
        binding.rlBody.post {
            //宝贝信息距离左边间距比例
            val layoutParams = binding.llBaby.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = (34 * binding.rlBody.width) / 375
            layoutParams.bottomMargin = (24*binding.rlBody.width) /375
            binding.llBaby.layoutParams = layoutParams

            val qrCodeLayoutParams = binding.rlQrcode.layoutParams as RelativeLayout.LayoutParams
            qrCodeLayoutParams.width = (90 * binding.rlBody.width) / 375
            qrCodeLayoutParams.height = (90 * binding.rlBody.width) / 375
            qrCodeLayoutParams.rightMargin = (41 * binding.rlBody.width) / 375
            qrCodeLayoutParams.bottomMargin = (19 * binding.rlBody.width) / 375
            binding.rlQrcode.layoutParams = qrCodeLayoutParams
        }

        // activityId is non-null, so the request is sent on every init, even without the extra.
        // The result arrives through vm.stream in observe.
        activityId?.let {
            vm.createVipSpokesmanQrCode(it,channelId)
        }

        //设置引导文字色差
        when (position) {
            // Positions 0 and 1 hide the hint. Positions 2–4 show it, each with its own text color
            // and background.
            0 -> {
                binding.tvScanHint.visibility = View.INVISIBLE
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template4)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default4)
            }
            1 -> {
                binding.tvScanHint.visibility = View.INVISIBLE
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template5)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default5)
            }
            2 -> {
                binding.tvScanHint.visibility = View.VISIBLE
                binding.tvScanHint.setTextColor(resources.getColor(R.color.green_1BBCA9))
                binding.tvScanHint.setBackgroundResource(R.drawable.mine_text_bg_raidus_yellow)
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template1)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default1)
            }
            3 -> {
                binding.tvScanHint.visibility = View.VISIBLE
                binding.tvScanHint.setTextColor(resources.getColor(R.color.red_FF6C89))
                binding.tvScanHint.setBackgroundResource(R.color.transparent)
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template2)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default2)
            }

            4 -> {
                binding.tvScanHint.visibility = View.VISIBLE
                binding.tvScanHint.setTextColor(resources.getColor(R.color.white))
                binding.tvScanHint.setBackgroundResource(R.color.transparent)
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template3)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default3)
            }
        }

        //设置宝贝头像昵称
        ServiceFactory.service(ILoginService::class)?.getUser()?.let {
            // Runs only when both the login service and its user are present. The default head
            // drawable shows while loading and on failure.
            binding.tvBabyName1.text = it.nick
            // Software bitmaps let the avatar be drawn into the bitmap-backed canvas that
            // view2Bitmap uses when the poster is captured.
            binding.ivBabyHead1.load(it.avatar ?: "") {
                allowHardware(false) // 不使用硬件位图
                bitmapConfig(Bitmap.Config.RGB_565)
                placeholder(R.drawable.mine_user_default_head)
                error(R.drawable.mine_user_default_head)
                transformations(CircleCropTransformation())
                size(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
            }
        }

        uri?.let {
            //设置背景图
            binding.ivCover.load(it) {
                allowHardware(false) // 不使用硬件位图
                bitmapConfig(Bitmap.Config.RGB_565)
                size(SizeUtils.dp2px(720f), SizeUtils.dp2px(1280f))
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_save -> {
                // If the storage permission is denied, temporarily or for good, a hint toast is
                // shown and nothing is saved. Any other denial ends the callback silently.
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted) {
                            for (s in denied) {
                                if (s == "android.permission.WRITE_EXTERNAL_STORAGE") {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }
                            for (i in deniedForever) {
                                if (i == "android.permission.WRITE_EXTERNAL_STORAGE") {
                                    ToastUtils.showShort(com.dalridor.image.R.string.image_permission_write_storage_hint)
                                    return@callback
                                }
                            }
                            return@callback
                        }
                        // The nested posts queue the capture behind pending layout and drawing
                        // work on both views.
                        binding.rlBody.post {
                            binding.ivBabyHead1.post {
                                val bitmap = ImageUtils.view2Bitmap(binding.rlBody)
                                val savedFile = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true)
                                // A null file means saving failed, and the dialog is then not
                                // shown.
                                if (savedFile == null) {
                                    ToastUtils.showShort("保存失败")
                                    return@post
                                }
                                ToastUtils.showShort("保存成功")
                                // The bitmap goes through a static field and the mode through the
                                // "type" argument: -1 after saving, 0 for ll_wechat and 1 for
                                // ll_friend_circle.
                                if (!dialog.isAdded) {
                                    ShareCopySelectDialogFragment.bitmap = bitmap
                                    val bundle = Bundle()
                                    bundle.putInt("type", -1)
                                    dialog.arguments = bundle
                                    dialog.show(
                                        supportFragmentManager,
                                        "ShareCopySelectDialogFragment"
                                    )
                                }
                            }
                        }
                    }
                    .request()
            }

            R.id.ll_wechat -> {
                if (!dialog.isAdded) {
                    // Captures the poster as currently drawn, without any permission request.
                    // Images that are still loading are captured as they appear.
                    val bitmap = ImageUtils.view2Bitmap(binding.rlBody)
                    val bundle = Bundle()
                    ShareCopySelectDialogFragment.bitmap = bitmap
                    bundle.putInt("type", 0)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "ShareCopySelectDialogFragment")
                }
            }

            R.id.ll_friend_circle -> {
                if (!dialog.isAdded) {
                    val bitmap = ImageUtils.view2Bitmap(binding.rlBody)
                    val bundle = Bundle()
                    ShareCopySelectDialogFragment.bitmap = bitmap
                    bundle.putInt("type", 1)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "ShareCopySelectDialogFragment")
                }
            }
        }
    }


    override fun observe() {
        super.observe()
        vm.stream.observe(this@ShareActivePostersActivity) {
            // decodeStream returns null for data it cannot decode.
            val bitmap = BitmapFactory.decodeStream(it)
            binding.ivQrcode1.load(bitmap) {
                allowHardware(false) // 不使用硬件位图
                bitmapConfig(Bitmap.Config.RGB_565)
            }
        }
    }

}
