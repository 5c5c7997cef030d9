/*
 * Lets the user edit their nickname, starting from the current name that start() passes in the
 * Intent. init() puts that name in the field with the cursor at its end. The title's save action
 * checks the length before it hands the text to the view model. onResume and onPause report the
 * page to the analytics agent under EVENT_ID, with each page start matched by an end.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityModifyUserNameBinding
import com.dalridor.mine.viewmodel.ModifyUserNameViewModel
import com.umeng.analytics.MobclickAgent

class ModifyUserNameActivity : BaseActivity<MineActivityModifyUserNameBinding, ModifyUserNameViewModel>() {
    companion object {
        const val NAME = "name"
        const val EVENT_ID = "wonderbox_visit_modify_user_name"
        fun start(context: Context, name: String) {
            val intent = Intent(context, ModifyUserNameActivity::class.java)
            intent.putExtra(NAME, name)
            context.startActivity(intent)
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_modify_user_name
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.mine_modify_nick), getString(R.string.mine_save),
            rightTextColor = resources.getColor(R.color.green_31B3A9), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this

        // When the extra is missing, this runs with null, so the field gets no name and the cursor
        // is placed at 0.
        intent?.getStringExtra(NAME).apply {
            binding.etName.setText(this)
            binding.etName.setSelection(this?.length ?: 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts one visit on every resume. onPageStart is paired with the onPageEnd call
        // in onPause.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.tv_right -> {
                binding.etName.text.toString().apply {
                    // Length counts UTF-16 characters. For example, a 2-character name is saved,
                    // while 1 or 9 characters only show the hint toast.
                    if (StringUtils.isEmpty(this) || this.length < 2 || this.length > 8) {
                        ToastUtils.showShort(R.string.mine_modify_user_name_hint)
                    } else {
                        vm.saveName(this)
                    }
                }
            }
            R.id.iv_clear -> {
                // Clears the field. A later save then fails the empty check.
                binding.etName.setText("")
            }
        }
    }
}
