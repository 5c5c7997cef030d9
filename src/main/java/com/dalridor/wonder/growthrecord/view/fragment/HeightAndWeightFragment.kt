/*
 * Draws the chosen measurement of one baby. The type, baby id, birthday and gender are stored in
 * the arguments and read back from them on every access. init picks the axis label and the line
 * style by type: a curve for height, a broken line for anything else. load runs the first time the
 * page becomes visible and again on each refresh signal from the view model. It fetches the first
 * page of up to 100 records and turns each record whose value reads as a number into an (age in
 * months, value) point. The points then go to the chart, and the hint is shown when none remain.
 */
package com.dalridor.wonder.growthrecord.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.BaseFragment
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentHeightWeightBinding
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository
import com.dalridor.wonder.growthrecord.view.widget.BROKENLINE
import com.dalridor.wonder.growthrecord.view.widget.CURVELINE
import com.dalridor.wonder.growthrecord.viewmodel.HeightWeightViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The chart of the baby's height (type 1) or weight (type 2) records against the age in months on
 * each record's date; it reloads when a record is saved.
 */
class HeightAndWeightFragment() : BaseFragment<GrowthrecordFragmentHeightWeightBinding, HeightWeightViewModel>() {

    /** The values go in the arguments, so the fragment manager can rebuild the page when the screen is recreated. */
    constructor(type: Int, babyId: String, birthday: String, gender: Int) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("babyId", babyId)
            putString("birthday", birthday)
            putInt("gender", gender)
        }
    }

    /**
     * These throw if the fragment was built without the four-value constructor, as there are no
     * arguments to read.
     */
    val type get() = arguments!!.getInt("type")
    val babyId get() = arguments!!.getString("babyId")!!
    val birthday get() = arguments!!.getString("birthday")!!
    val gender get() = arguments!!.getInt("gender")

    /**
     * Created on first use and kept for the life of the fragment.
     */
    private val repository by lazy { GrowthRecordRepository() }

    override fun setContentView() = R.layout.growthrecord_fragment_height_weight

    override fun init() {
        super.init()
        binding.tvUnit.setText(if (type == 1) R.string.growthrecord_height_axis else R.string.growthrecord_weight_axis)
        binding.chart.lineType = if (type == 1) CURVELINE else BROKENLINE
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        load()
    }

    override fun observe() {
        super.observe()
        // Any refresh value triggers a reload; its content is not read.
        vm.refresh.observe(this) { load() }
    }

    private fun load() {
        // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            // babyId must be a decimal number. Only page 1 is asked for, so at most 100 records
            // are drawn.
            repository.getGrowthRecordHWList(babyId.toLong(), 1, 100)
                .catch { ToastUtils.showShort(it.message) }
                .collect { page ->
                    val born = TimeUtils.string2Millis(birthday, "yyyy-MM-dd")
                    // mapNotNull drops records whose value is blank or not a number: a height of
                    // 75.5 gives a point, an empty one gives none.
                    val points = page.records.mapNotNull { record ->
                        val value = (if (type == 1) record.height else record.weight).toFloatOrNull()
                        // Age in months is the day count divided by 30.44, the average month
                        // length in days; a record 365 days after birth lands at about 11.99
                        // months.
                        value?.let { (TimeUtils.string2Millis(record.recordTime, "yyyy-MM-dd") - born) / DAY_MS / 30.44f to it }
                    }
                    binding.chart.setData(points)
                    // The hint shows when every record was dropped, not only when the page is
                    // empty.
                    binding.tvEmptyHint.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
                }
        }
    }

    companion object {
        /**
         * The constant is a float, so the millisecond difference divides into fractional days.
         */
        private const val DAY_MS = 24 * 60 * 60 * 1000f
    }
}
