/*
 * Shows the signed-in user's nickname, avatar and baby count, all read from the login service, and
 * routes row taps to editing screens or to the avatar picker dialog. The dialog returns the chosen
 * image through callback, which hands it to the view model's updateImage. The screen is drawn by
 * showUserInfo at init and redrawn each time the view model's refresh value changes. Umeng page
 * timing opens in onResume and closes in onPause, so the two calls pair up over the screen's
 * lifecycle.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.Observer

import coil.load

import com.blankj.utilcode.util.ObjectUtils
import com.company.login.view.widget.ImgOperateDialog
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityUserInfoBinding
import com.dalridor.mine.viewmodel.UserInfoViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.umeng.analytics.MobclickAgent

/**
 * 用户信息
 */
class UserInfoActivity : BaseActivity<MineActivityUserInfoBinding, UserInfoViewModel>(),
    ImgOperateDialog.ImgSelectCallBack {

    companion object {
        const val EVENT_ID = "wonderbox_visit_user_info"
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Created on first use and reused for every avatar tap, so the callBack set in init stays
     * attached to the same dialog.
     */
    val imageOperator by lazy {
        ImgOperateDialog()
    }

    override fun setContentView(): Int = R.layout.mine_activity_user_info

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.mine_modify_info),
            background = resources.getColor(R.color.transparent),
            action = this
        )
        binding.view = this
        imageOperator.callBack = this
        showUserInfo()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rl_head -> {
                // Guards against a double tap, because showing a dialog fragment that is already
                // added would fail.
                if (!imageOperator.isAdded) {
                    imageOperator.show(supportFragmentManager)
                }
            }
            R.id.rl_name -> {
                // Passes the current nickname as the starting text, or an empty string when there
                // is no service or no user.
                ModifyUserNameActivity.start(
                    this,
                    ServiceFactory.service(ILoginService::class)?.getUser()?.nick ?: ""
                )
            }
            R.id.rl_address -> {
            }
            R.id.rl_baby -> {
                MyBabyActivity.start(this)
            }
        }
    }

    fun showUserInfo() {
        val info = ServiceFactory.service(ILoginService::class)?.getUser()
        if (info != null) {
            binding.tvName.text = info.nick
            binding.ivHead.load(info.avatar ?: "") {
                placeholder(R.drawable.mine_user_default_head)
                error(R.drawable.mine_user_default_head)
            }
        }
        var list = ServiceFactory.service(ILoginService::class)?.babyList
        // A null list (no service) and an empty list both end as an empty list, so the label reads
        // "0个" rather than "null个".
        if (ObjectUtils.isEmpty(list)) {
            list = mutableListOf()
        }
        binding.tvBabyCount.text = "${list?.size}个"
    }

    override fun observe() {
        super.observe()
        vm.refresh.observe(this, Observer {
            showUserInfo()
        })
    }

    override fun callback(uri: Uri) {
        vm.updateImage(uri)
    }


}
