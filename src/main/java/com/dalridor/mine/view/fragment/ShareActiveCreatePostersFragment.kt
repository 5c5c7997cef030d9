/*
 * Builds a sharing poster. init() reads position, activity id and channel id from the fragment
 * arguments, picks a template, cover and hint style by position, and sizes the poster and its
 * overlays from the poster's measured width. It also shows the logged-in user's nickname and
 * avatar. A QR code requested through the view model arrives as a stream, which observe() decodes
 * into the QR image. Tapping the change-image control opens the image dialog, and the Uri it
 * returns goes to the mine service together with the stored ids and position.
 */
package com.dalridor.mine.view.fragment

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import com.company.login.view.widget.ImgOperateDialog
import com.dalridor.base.view.BaseFragment
import com.dalridor.image.manager.getImageBitmapByUrl
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineFragmentShareActiveCreatePostersBinding
import com.dalridor.mine.viewmodel.ShareActiveCreatePostersFragmentViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ShareActiveCreatePostersFragment :
    BaseFragment<MineFragmentShareActiveCreatePostersBinding, ShareActiveCreatePostersFragmentViewModel>(),
    ImgOperateDialog.ImgSelectCallBack {
    companion object {
        const val POSITION = "position"
        const val ACTIVITY_ID = "activityId"
        const val CHANNEL_ID = "channelId"
    }

    /**
     * Created on first use and kept for the fragment's lifetime; init() turns cropping off and
     * registers this fragment as its callback.
     */
    val imageOperator: ImgOperateDialog by lazy {
        ImgOperateDialog()
    }

    override fun setContentView(): Int {
        return R.layout.mine_fragment_share_active_create_posters
    }

    override fun init() {
        super.init()
        binding.view = this
        imageOperator.crop = false
        imageOperator.callBack = this
        // Keep the poster body at a fixed height/width ratio of 1.78
        binding.rlBody.getViewTreeObserver().addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // The listener removes itself first, so the resize happens on the first pre-draw
                // only; returning true lets that frame draw. For a width of 400 px, the height
                // becomes 712.
                override fun onPreDraw(): Boolean {
                    binding.rlBody.getViewTreeObserver().removeOnPreDrawListener(this)
                    val layoutParams: ViewGroup.LayoutParams = binding.rlBody.layoutParams
                    layoutParams.height = (binding.rlBody.width * 1.78f).toInt()
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.rlBody.layoutParams = layoutParams
                    return true
                }
            })
        // With no arguments, position keeps the view model's default and no QR code is requested.
        arguments?.let {
            vm.position = it.getInt(POSITION)
            vm.activityId = it.getString(ACTIVITY_ID) ?: ""
            vm.channelId = it.getString(CHANNEL_ID) ?: ""
            // The QR request is made only when an activity id argument exists; a missing id leaves
            // activityId as an empty string.
            it.getString(ACTIVITY_ID)?.let {
                vm.createVipSpokesmanQrCode(it)
            }
        }
        // Position the overlays proportionally to the poster width (design width 247)
        binding.rlBody.post {
            (binding.llBaby.layoutParams as RelativeLayout.LayoutParams).run {
                // post() runs after layout, so the width is measured by then. Integer division
                // truncates: a width of 494 gives a left margin of 40 and a bottom margin of 36.
                leftMargin = binding.rlBody.width * 20 / 247
                bottomMargin = binding.rlBody.width * 18 / 247
                binding.llBaby.layoutParams = this
            }
            (binding.rlQrcode.layoutParams as RelativeLayout.LayoutParams).run {
                // The QR box stays square at 58/247 of the poster width, so a width of 494 gives
                // 116 by 116.
                width = binding.rlBody.width * 58 / 247
                height = binding.rlBody.width * 58 / 247
                rightMargin = binding.rlBody.width * 28 / 247
                bottomMargin = binding.rlBody.width * 14 / 247
                binding.rlQrcode.layoutParams = this
            }
        }
        // Positions 0 to 4 each set a template and a cover; any other value keeps the layout's
        // images. Positions 0 and 1 use INVISIBLE, so the hint still keeps its space.
        when (vm.position) {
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

            0 -> {
                binding.tvScanHint.visibility = View.INVISIBLE
                binding.ivPosterTemplate.setImageResource(R.drawable.mine_img_poster_template4)
                binding.ivCover.setImageResource(R.drawable.mine_img_posters_default4)
            }
        }
        // If the login service or the user is missing, the name and avatar keep their layout
        // defaults.
        val service = ServiceFactory.service(ILoginService::class)
        service?.let {
            val userInfo = it.getUser()
            userInfo?.let {
                binding.tvBabyName1.text = it.nick
                // The default head shows while the avatar loads, and it stays if the load fails.
                binding.ivBabyHead1.setImageResource(R.drawable.mine_user_default_head)
                lifecycleScope.launch {
                    // flowOn moves only the download to IO. catch and collect run on the lifecycle
                    // scope's main context, so setting the image there is done on the UI thread.
                    // Here `it` is the user, and a null bitmap leaves the default head in place.
                    flow {
                        val avatarBitmap =
                            activity?.getImageBitmapByUrl(
                                it.avatar ?: ""
                            )
                        emit(avatarBitmap)
                    }.flowOn(Dispatchers.IO).catch {
                        binding.ivBabyHead1.setImageResource(R.drawable.mine_user_default_head)
                    }.collect {
                        it?.let {
                            binding.ivBabyHead1.setImageBitmap(it)
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.stream.observe(this) {
            // decodeStream returns null for data that is not an image, which clears the QR image.
            val bitmap = BitmapFactory.decodeStream(it)
            binding.ivQrcode1.setImageBitmap(bitmap)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_change_img -> {
                // The isAdded check stops repeated taps from showing the dialog twice.
                if (!imageOperator.isAdded) {
                    imageOperator.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Called by the dialog with the chosen image. If the mine service is unavailable, nothing
     * happens.
     */
    override fun callback(uri: Uri) {
        ServiceFactory.service(IMineService::class)?.run {
            shareActivePosters(vm.activityId, vm.channelId, vm.position, uri)
        }
    }
}
