/*
 * Checks the experience course screens: the introductions that sell a month age, the bought and
 * unbought course pages, and the order each purchase starts. Each test opens a screen through the
 * course service and builds the activity from the intent that call started, after setUp has saved
 * a logged-in user. Most tests wait on view model values or dialog lists before checking the
 * selection, the price on the buy button and the extras passed to the order screen.
 */
package com.dalridor.course.view.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.view.fragment.ExperienceCourseListFragment
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.shownRow
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The experience course: its introduction, month-age goods and the order they lead to. */
@RunWith(RobolectricTestRunner::class)
class ExperienceCourseTest {
    private val course get() = ServiceFactory.service(ICourseService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * The call must have started an activity of the given class, and the activity is then built
     * from that same intent.
     */
    private fun <T : Activity> open(type: Class<T>, call: () -> Unit): T {
        call()
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun buyingFromTheIntroductionOrdersTheChosenMonthAge() {
        val activity = open(ExperienceCourseDetailActivity::class.java) { course.experienceDetail("about:blank") }
        // Waits for the introduction's month age to load, because the dialog marks that month age
        // as chosen.
        Host.waitUntil { activity.vm.monthAgeId == 1L }
        activity.click(R.id.tv_buy_course)
        val dialog = activity.selectMonthAgeDialog
        // The dialog appears and fills later; being added with two items means it is shown and
        // loaded.
        Host.waitUntil { dialog.isAdded && dialog.adapter.itemCount == 2 }
        // the introduction's month age (the first of the list) is chosen, its price on the button
        assertEquals(listOf(true, false), dialog.adapter.data.map { it.select })
        assertEquals("¥9.9 立即购买", dialog.binding.tvBuy.text.toString())
        // Choosing position 1 through the dialog's click handler moves both the selection and the
        // price on the button.
        dialog.onItemClick(dialog.adapter as BaseQuickAdapter<*, *>, dialog.binding.root, 1)
        assertEquals("¥19.95 立即购买", dialog.binding.tvBuy.text.toString())
        // Tapping the buy area starts the order screen with the chosen month age.
        dialog.binding.rlBuy.performClick()
        val order = Host.nextStartedActivity()!!
        assertEquals("com.dalridor.order.view.activity.CreateExperienceOrderActivity", order.component!!.className)
        assertEquals(2L, order.getLongExtra("monthAgeId", -1))
        assertEquals(303L, order.getLongExtra("id", -1))
    }

    @Test
    fun earlyExperienceIntroductionOrdersItsGoodsType() {
        // 13 is passed as the goods type and comes back on the order intent.
        val activity = open(EarlyExperienceCourseDetailActivity::class.java) { course.earlyExperienceDetail("about:blank", 13) }
        Host.waitUntil { activity.vm.monthAgeId == 1L }
        activity.click(R.id.tv_buy_course)
        val dialog = activity.selectMonthAgeDialog
        Host.waitUntil { dialog.isAdded && dialog.adapter.itemCount == 2 }
        assertEquals("¥19.9 立即购买", dialog.binding.tvBuy.text.toString())
        dialog.binding.rlBuy.performClick()
        val order = Host.nextStartedActivity()!!
        assertEquals(13, order.getIntExtra("goodsType", -1))
        // No row was tapped, so the first month age, with id 1, is ordered.
        assertEquals(1L, order.getLongExtra("monthAgeId", -1))
    }

    @Test
    fun aBoughtCourseShowsItsMonthAndLocksTheLessonsNotYetOpen() {
        val activity = open(ExperienceCoursePayedActivity::class.java) { course.experiencePayed(1) }
        Host.waitUntil { activity.vm.course.value != null }
        assertEquals("0-3月龄体验课", activity.binding.tvCourseName.text.toString())
        // at most three tags
        assertEquals(listOf("认知", "语言", "动作"), activity.tagAdapter.data)
        // The pilot film list of a bought course is not locked.
        assertEquals(false, activity.pilotFilmAdapter.locked)
        // Page 0 of the pager adapter is the lesson list fragment.
        val lessons = activity.adapter.getItem(0) as ExperienceCourseListFragment
        Host.waitUntil { lessons.isAdded && lessons.adapter.itemCount == 3 }
        // a lesson not bought, tapped on the screen, asks to buy, and buying opens the month ages on this month
        val rows = lessons.requireView().findViewById<RecyclerView>(R.id.rv_course)
        // Row 2 may lie off screen, so the list scrolls and waits until the row is shown before a
        // real tap.
        rows.scrollToPosition(2)
        Host.waitUntil { rows.shownRow(2) != null }
        rows.shownRow(2)!!.performClick()
        assertEquals(1, lessons.dialog.type)
        // Confirming dialog type 1 with no data opens the month-age dialog on the course's month,
        // 1.
        lessons.onConfirm(1, null)
        Host.waitUntil { lessons.selectMonthAgeDialog.isAdded }
        assertEquals(1L, lessons.selectMonthAgeDialog.monthAgeId)
        // a lesson waiting for the teacher asks to add one
        lessons.onItemClick(lessons.adapter, View(activity), 1)
        assertEquals(2, lessons.dialog.type)
    }

    @Test
    fun anUnboughtEarlyCourseShowsItsFirstMonthAndSellsIt() {
        val activity = open(EarlyExperienceCourseUnpayActivity::class.java) { course.earlyExperienceUnpay(13) }
        Host.waitUntil { activity.vm.course.value != null }
        assertEquals("0-3月龄体验课", activity.binding.tvCourseName.text.toString())
        assertEquals("0-3月", activity.binding.tvChangeMonth.text.toString())
        activity.click(R.id.rl_bottom)
        val dialog = activity.selectMonthAgeDialog
        Host.waitUntil { dialog.isAdded && dialog.adapter.itemCount == 2 }
        // The goods type 13 given when opening the screen reaches the month-age dialog.
        assertEquals(13, dialog.goodsType)
        assertEquals(listOf(true, false), dialog.adapter.data.map { it.select })
    }

    @Test
    fun aBoughtEarlyCourseOpensOnItsMonth() {
        val activity = open(EarlyExperienceCoursePayedActivity::class.java) { course.earlyExperiencePayed(1, 13) }
        Host.waitUntil { activity.vm.course.value != null }
        // Opened with 1 and 13: the view model keeps 1 as its id and starts on indicator index 0.
        assertEquals(1L, activity.vm.mId)
        assertEquals(0, activity.vm.indicatorIndex.value)
        assertEquals("0-3月龄体验课", activity.binding.tvCourseName.text.toString())
    }

    @Test
    fun anUnboughtCourseShowsItsFirstMonthAndSellsIt() {
        val activity = open(ExperienceCourseUnpayActivity::class.java) { course.experienceUnpay() }
        Host.waitUntil { activity.vm.course.value != null }
        assertEquals("0-3月龄体验课", activity.binding.tvCourseName.text.toString())
        assertEquals("0-3月", activity.binding.tvChangeMonth.text.toString())
        activity.click(R.id.rl_bottom)
        val dialog = activity.selectMonthAgeDialog
        Host.waitUntil { dialog.isAdded && dialog.adapter.itemCount == 2 }
        // Opened with no goods type, the dialog reports 0.
        assertEquals(0, dialog.goodsType)
    }
}
