/*
 * Settings screen that sends each row tap to another activity or service, keeps the push switch in
 * step with the stored "personal_push" flag, and reports page visits to analytics. Logout goes
 * through one reusable confirm dialog, and this activity is its listener. On confirm, audio is
 * closed and the Unicorn session ends before the view model's logout runs. A long press on the
 * about-us row opens the server switch screen instead of the about page.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalridor.base.bean.Title
import com.dalridor.base.manager.DataStore
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivitySettingsBinding
import com.dalridor.mine.viewmodel.SettingsViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.ILogisticsService
import com.qiyukf.unicorn.api.Unicorn
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SettingsActivity:BaseActivity<MineActivitySettingsBinding, SettingsViewModel>(),
    SimpleDialog.OnDialogCheckListener{


    /**
     * This one instance is reused for every logout tap, and the isAdded check below keeps it from
     * being shown twice.
     */
    var dialog = SimpleDialog()

    companion object {
        // The same id is used for the visit event and for the page start/end pair.
        const val EVENT_ID = "wonderbox_visit_settings"

        fun start(context: Context){
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_settings
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.mine_settings),
            background = resources.getColor(R.color.gray_F3F5F6),action = this)
        binding.view = this
        // the server switch is a tester's entry: a long press on about us
        binding.llAboutUs.setOnLongClickListener {
            ChangeServerActivity.start(this)
            true
        }
        dialog.content = getString(R.string.mine_logout_hint)
        dialog.dialogCheckListener = this
        // The stored flag is the inverse of the switch state
        lifecycleScope.launch {
            DataStore.getInstance().getSettingBoolean("personal_push")
                .catch { }
                .collect {
                    binding.switchPush.isChecked = !it
                }
        }

        // The switch on stores false, and off stores true. Setting isChecked from the stored value
        // also fires this listener, which writes the same value back.
        binding.switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                DataStore.getInstance().putSettingBoolean("personal_push", !isChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onEvent runs on every resume, so coming back from a child screen counts as another
        // visit.
        MobclickAgent.onEvent(this, EVENT_ID)
        // onPageStart here is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_modify_pwd -> {
                ServiceFactory.service(ILoginService::class)?.resetPwd()
            }
            R.id.ll_about_us -> {
                AboutUsActivity.start(this)
            }
            R.id.sl_logout -> {
                // Guards against double taps, because show on an already-added fragment would
                // fail.
                if(!dialog.isAdded){
                    dialog.show(supportFragmentManager)
                }
            }
            R.id.rl_baby -> {
                MyBabyActivity.start(this)
            }
            R.id.rl_address ->{
                ServiceFactory.service(ILogisticsService::class)?.addressList()
            }
            R.id.rl_cancel_account -> {
                CancelAccountActivity.start(this)
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // type and arguments are ignored, so any confirm from this dialog logs out.
        closeAudio()
        Unicorn.logout()
          vm.logout()
    }

    override fun onCancel() {

    }
}
