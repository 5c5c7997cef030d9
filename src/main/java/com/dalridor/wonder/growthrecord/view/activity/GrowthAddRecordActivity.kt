/*
 * Screen for adding or editing one height/weight record. start() passes an edit flag and an
 * optional record, and init() uses them to choose the title and prefill the fields. The chosen
 * date is kept in vm.time and shown in tvTimes. init() sets it first and the date picker replaces
 * it on each confirmed pick. Tapping save checks that both inputs are non-empty, then hands
 * height, weight, the record id and the edit flag to AddRecordViewModel.saveData.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAddRecordBinding
import com.dalridor.wonder.growthrecord.viewmodel.AddRecordViewModel
import com.dalridor.wonder.picker.builder.CustomTimePickerBuilder
import com.dalridor.wonder.picker.view.CustomTimePickerView
import com.umeng.analytics.MobclickAgent
import java.util.Calendar
import java.util.Date

class GrowthAddRecordActivity : BaseActivity<GrowthrecordActivityAddRecordBinding, AddRecordViewModel>() {
    companion object {
        const val EVENT_ID = "wonderbox_visit_add_growth_record"

        /**
         * init() reads isEdit and listData back under these keys. The bean travels as a Parcelable
         * extra and is read only when isEdit is true.
         */
        fun start(
            context: Context,
            isEdit: Boolean,
            bean: GrowthRecordListBean?
        ) {
            val intent = Intent(context, GrowthAddRecordActivity::class.java).apply {
                putExtra("isEdit", isEdit)
                putExtra("listData", bean)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentView(): Int {
        return R.layout.growthrecord_activity_add_record
    }

    /**
     * Edit-mode flag from the isEdit extra. It picks the title, decides whether the fields are
     * prefilled, and is forwarded to saveData.
     */
    var isUpdate = false

    /**
     * Holds the edited record's id as text. It stays empty in add mode and is sent to saveData
     * either way.
     */
    var id = ""


    //时间选择器，可选范围为六年前至今
    private val timePicker: CustomTimePickerView by lazy {
        val startDate = Calendar.getInstance()
        // Subtracting 6 from YEAR keeps the month and day, so the earliest selectable date is this
        // calendar day six years ago.
        startDate[Calendar.YEAR] = startDate[Calendar.YEAR] - 6
        // Only the year, month and day columns are enabled. Because the picker is lazy, the range
        // ends at the moment it is first built.
        CustomTimePickerBuilder(
            this@GrowthAddRecordActivity,
            OnTimeSelectListener { date, v ->
                val dateStr = TimeUtils.date2String(date, "yyyy-MM-dd")
                // Each confirmed pick updates the view model and the label together, keeping them
                // in step as init() left them.
                vm.time = dateStr
                binding.tvTimes.text = dateStr
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .build()
    }

    /**
     * Each resume logs the visit event and opens an analytics page session that onPause closes, so
     * the two calls must stay paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)  //统计页面
        MobclickAgent.onPageStart(EVENT_ID)  //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()
        // If the extra is missing, the screen falls back to add mode.
        isUpdate = intent.getBooleanExtra("isEdit", false)


        val tvTitle: String = if (isUpdate) {
            intent.getParcelableExtra<GrowthRecordListBean>("listData").let {
                // binding.date receives recordTime here so that the fallback below can reuse it as
                // the starting save time.
                id = it?.id.toString()
                binding.etHeight.setText(it?.height)
                binding.etWeight.setText(it?.weight)
                binding.date.text = it?.recordTime
            }
            resources.getString(R.string.growthrecord_note_change)
        } else {
            binding.etHeight.setText("")
            binding.etWeight.setText("")
            resources.getString(R.string.growthrecord_note_add)
        }


        // The activity is passed as the title's action, and onClick finishes the screen for the
        // base layout's vback id.
        binding.title =
            Title(tvTitle, titleTextColor = resources.getColor(R.color.black_2B333B), action = this)


        binding.view = this

        // In edit mode the save time starts as the record's recordTime when it has one, else
        // today.
        val time = binding.date.text.toString().takeIf { isUpdate && it.isNotEmpty() }
            ?: TimeUtils.date2String(Date(), "yyyy-MM-dd")
        // vm.time is set here because the picker writes it only when the user confirms a date.
        vm.time = time
        binding.tvTimes.text = time
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_times -> {
                KeyboardUtils.hideSoftInput(this)
                // The picker is reset to today on every open, not to vm.time, so an edited
                // record's date is not preselected.
                timePicker.setDate(Calendar.getInstance())
                timePicker.show()
            }
            com.dalridor.base.R.id.vback -> {
                finish()
            }
            R.id.tv_save -> {
                val height = binding.etHeight.text.toString()
                val weight = binding.etWeight.text.toString()
                // Only emptiness is checked here, and the text is passed on exactly as typed.
                if (StringUtils.isEmpty(binding.etHeight.text.toString()) || StringUtils.isEmpty(
                        binding.etWeight.text.toString()
                    )
                ) {
                    ToastUtils.showShort("请填写身高体重")
                    return
                }
                // The screen stays open after this call. Nothing in this method finishes it or
                // shows a result.
                vm.saveData(height, weight, id, isUpdate)
            }
        }
    }

}
