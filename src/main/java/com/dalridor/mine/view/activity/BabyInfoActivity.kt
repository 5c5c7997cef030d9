/*
 * Screen for entering or editing a baby's profile: name, gender, birthday, relation to the user
 * and avatar. init reads the Intent extras and, when an id is given, asks the view model to load
 * that baby; observe then fills the form from vm.baby and refreshes the avatar image. Click
 * handlers and the pickers write each choice straight into vm.baby and update the matching view.
 * Save checks the fields in order and calls vm.save only when all are filled, and an avatar chosen
 * in the image dialog comes back through callback.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.login.view.widget.ImgOperateDialog
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.bean.RelationBean
import com.dalridor.mine.constant.Relation
import com.dalridor.mine.databinding.MineActivityBabyInfoBinding
import com.dalridor.mine.viewmodel.BabyInfoViewModel
import com.dalridor.wonder.picker.builder.CustomOptionsPickerBuilder
import com.dalridor.wonder.picker.builder.CustomTimePickerBuilder
import com.dalridor.wonder.picker.view.CustomOptionsPickerView
import com.dalridor.wonder.picker.view.CustomTimePickerView
import com.umeng.analytics.MobclickAgent

import java.util.Calendar

/**
 * Registered under ServicePath.ADD_BABY for ARouter navigation; ImgSelectCallBack lets the image
 * dialog return the chosen picture's Uri here.
 */
@Route(path = ServicePath.ADD_BABY)
class BabyInfoActivity :
    BaseActivity<MineActivityBabyInfoBinding, BabyInfoViewModel>(),
    ImgOperateDialog.ImgSelectCallBack {
    /**
     * Written by the injector from the "skip" extra; when true, the title's right-hand skip text
     * is shown.
     */
    @JvmField
    var skip = false
    /**
     * Written by the injector from the "babyId" extra; -1 means no existing baby, so nothing is
     * loaded.
     */
    @JvmField
    var babyId: Long = -1
    override fun setContentView(): Int = R.layout.mine_activity_baby_info
    val imageOperator: ImgOperateDialog by lazy { ImgOperateDialog() }

    override fun init() {
        super.init()
        // Must run before the babyId and skip checks below, because it overwrites both fields from
        // the Intent.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            title = getString(R.string.mine_my_baby),
            rightText = resources.getString(R.string.mine_skip),
            rightTextColor = resources.getColor(R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        // Makes this activity the receiver of the image the dialog picks.
        imageOperator.callBack = this
        if (babyId != -1L) {
            vm.getBabyInfo(babyId)
        }
        if (skip) {
            binding.layoutTitle.tvRight.visibility = View.VISIBLE
        } else {
            binding.layoutTitle.tvRight.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Used both as the event id and as the page name, so onPageStart and onPageEnd pair up.
         */
        const val EVENT_ID = "wonderbox_visit_baby_info"
        val BABY_ID_KEY = "babyId"
        fun start(context: Context, babyId: Long?) {
            val i = Intent(context, BabyInfoActivity::class.java)
            // Same key the injector reads for babyId.
            i.putExtra(BABY_ID_KEY, babyId)
            context.startActivity(i)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        // Closes the page span opened in onResume.
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        // Ignores the emitted value and reads vm.baby directly, so it redraws whatever the view
        // model holds when update fires.
        vm.update.observe(this) {
            val babyInfo = vm.baby
            if (babyInfo != null) {
                binding.ivHead.load(babyInfo.avatar ?: "") {
                    placeholder(R.drawable.mine_head_default)
                    error(R.drawable.mine_head_default)
                }
                binding.etName.setText(babyInfo.name)
                // Both icons are reset first, then gender 1 marks boy and 2 marks girl; any other
                // value leaves both unselected.
                binding.ivBoy.load(R.drawable.mine_unselect)
                binding.ivGirl.load(R.drawable.mine_unselect)
                vm.baby.gender = babyInfo.gender
                if (babyInfo.gender == 1) {
                    binding.ivBoy.load(R.drawable.mine_select)
                } else if (babyInfo.gender == 2) {
                    binding.ivGirl.load(R.drawable.mine_select)
                }
                binding.tvBirthday.text = babyInfo.birthday
                // Shows the name of the Relation entry whose id matches userRelation; with no
                // match the label keeps its old text.
                Relation.values.forEach {
                    if (it.id == babyInfo.userRelation) {
                        binding.tvRelation.text = it.name
                    }
                }
            }
        }
        vm.avatar.observe(this) {
            binding.ivHead.load(it ?: "") {
                placeholder(R.drawable.mine_head_default)
                error(R.drawable.mine_head_default)
            }
        }
    }

    // 时间选择器
    val timePicker: CustomTimePickerView by lazy {
        // The range starts six years before the current year, on today's month and day, and ends
        // now.
        val startDate = Calendar.getInstance()
        startDate.set(
            Calendar.YEAR,
            Calendar.getInstance().get(Calendar.YEAR) - 6
        )

        val endDate = Calendar.getInstance()

        val listener = OnTimeSelectListener { date, v ->
            // 选中事件回调
            val birth = TimeUtils.date2String(date, "yyyy-MM-dd")
            vm.baby.birthday = birth
            binding.tvBirthday.text = birth
        }
        // Only year, month and day columns are shown.
        CustomTimePickerBuilder(this, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .setRangDate(startDate, endDate)
            .setDate(Calendar.getInstance())
            .build()
    }

    // 关系选择器
    val relationPicker: CustomOptionsPickerView<RelationBean> by lazy {
        val listener =
            OnOptionsSelectListener { options1, options2, options3, v ->
                val relationVO: RelationBean =
                    Relation.values[options1] as RelationBean
                vm.baby.userRelation = relationVO.id
                binding.tvRelation.text = relationVO.name
            }
        CustomOptionsPickerBuilder(this, listener)
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .build()
    }

    @SuppressLint("NonConstantResourceId", "ResourceType")
    override fun onClick(v: View) {
        super.onClick(v)
        // Runs for every click, so the keyboard is hidden before any picker or dialog opens.
        KeyboardUtils.hideSoftInput(this)
        when (v.id) {
            R.id.iv_head -> {
                // Avoids showing the same dialog fragment again while it is still attached.
                if (!imageOperator.isAdded) {
                    imageOperator
                        .show(this.supportFragmentManager)
                }
            }
            R.id.ll_boy -> {
                vm.baby.gender = 1
                binding.ivBoy.load(R.drawable.mine_select)
                binding.ivGirl.load(R.drawable.mine_unselect)
            }
            R.id.ll_girl -> {
                vm.baby.gender = 2
                binding.ivBoy.load(R.drawable.mine_unselect)
                binding.ivGirl.load(R.drawable.mine_select)
            }
            R.id.rl_birthday -> {
                // Each time it opens, the wheel starts at today rather than at the last choice.
                timePicker.setDate(Calendar.getInstance())
                timePicker.show()
            }
            R.id.rl_relation -> {
                relationPicker.setPicker(Relation.values)
                relationPicker.show()
            }
            // Checks run in order name, gender, birthday, relation; the first empty one shows its
            // hint and returns without saving.
            R.id.tv_save -> {
                vm.baby.name = binding.etName.text.toString()

                if (StringUtils.isEmpty(vm.baby.name)) {
                    ToastUtils.showShort(R.string.mine_input_baby_name_hint)
                    return
                }
                // 0 means no gender tapped and none loaded.
                if (vm.baby.gender == 0) {
                    ToastUtils.showShort(R.string.mine_baby_sex_select_hint)
                    return
                }
                if (StringUtils.isEmpty(vm.baby.birthday)) {
                    ToastUtils.showShort(R.string.mine_baby_birthday_select_hint)
                    return
                }
                // The relation is checked through its label, so a relation shown from loaded data
                // also passes.
                if (StringUtils.isEmpty(binding.tvRelation.text)) {
                    ToastUtils.showShort(R.string.mine_baby_relation_select_hint)
                    return
                }
                vm.save()
            }
            R.id.tv_right->{
                // Leaves without saving anything.
                finish()
            }
        }
    }

    override fun callback(uri: Uri) {

        // The view model receives the picked image; the head image updates when vm.avatar emits.
        vm.updateImage(uri)
    }
}
