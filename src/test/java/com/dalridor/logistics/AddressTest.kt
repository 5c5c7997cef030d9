package com.dalridor.logistics

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.bean.EventMessage
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.logistics.repository.LogisticsRepository
import com.dalridor.logistics.view.activity.AddressActivity
import com.dalridor.logistics.view.activity.AddressListActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.ILogisticsService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J16: the address list, choosing, adding, editing, the default and deleting, as an order reaches them. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val logistics get() = ServiceFactory.service(ILogisticsService::class)!!
    private val repository = LogisticsRepository()

    @Before
    fun setUp() = Host.prepare()

    /** Logs mobile in through the back end (registering it first unless it is the seed user). */
    private fun loggedIn(mobile: String) = runBlocking {
        val login = LoginRepository()
        // Only the seed user exists already, with password 123456; any other mobile is registered
        // with abc12345 first.
        if (mobile != "13800000000") {
            login.sendLoginCode(mobile).first()
            login.register(mobile, "abc12345", "123456", "").first()
        }
        ServiceFactory.service(ILoginService::class)!!.saveUser(
            login.login(mobile, if (mobile == "13800000000") "123456" else "abc12345", null, "").first()
        )
    }

    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the list straight from the back end, independent of what the screen shows.
     */
    private fun saved() = runBlocking { repository.addressList().first() }

    private fun AddressListActivity.rows(count: Int): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_address)
        // Waits for the exact count in the adapter and for the last row to be laid out, so every
        // holder below it exists.
        Host.waitUntil { adapter.data.size == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Pre-order, depth-first: returns this view if it matches, otherwise the first match among the
     * children in order, or null.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    class Chosen {
        var address: AddressInfo? = null

        @Subscribe
        fun on(event: EventMessage) {
            // Only code 1537 is taken; any other event leaves address unchanged.
            if (event.code == 1537) address = event.data as AddressInfo
        }
    }

    @Test
    fun choosingFromTheListHandsTheAddressBack() {
        loggedIn("13800000000")
        logistics.addressList(true, 501)
        val list = started(AddressListActivity::class.java)
        val rows = list.rows(2)
        assertEquals("张三", rows[0].text(R.id.tv_name))
        assertEquals("北京市北京市朝阳区", rows[0].text(R.id.tv_area))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.iv_default).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.iv_default).visibility)

        // EventBus delivers to a plain @Subscribe method on the posting thread, so registering
        // just around the click is enough for the address to be set when performClick returns.
        val chosen = Chosen().also { EventBus.getDefault().register(it) }
        rows[1].performClick()
        EventBus.getDefault().unregister(chosen)
        assertEquals(502L, chosen.address?.id)
        assertTrue(list.isFinishing)
    }

    @Test
    fun addingRefusesAMissingFieldThenSavesWithTheRegionChosen() {
        loggedIn("13900000101")
        logistics.addAddress()
        val add = started(AddressActivity::class.java)
        // Each round types one more field and saves, expecting the hint of the next missing one.
        // Field 0 types nothing, and an address of only newlines still gets the address hint.
        for ((field, text, hint) in listOf(
            Triple(0, "", R.string.logistics_consignee_input_hint),
            Triple(R.id.et_name, "王五", R.string.logistics_phone_input_hint),
            Triple(R.id.et_phone, "13700000000", R.string.logistics_address_input_hint),
            Triple(R.id.et_address, "\n\n", R.string.logistics_address_input_hint),
        )) {
            if (field != 0) add.type(field, text)
            add.click(R.id.tv_save)
            assertEquals(add.getString(hint), Host.latestToast())
        }
        add.type(R.id.et_address, "人民路8号")
        add.click(R.id.tv_area)
        Host.waitUntil { add.areaPicker.dialog.isShowing }
        val picker = add.areaPicker.dialog.window!!.decorView
        // each province is offered once, also after the fetched regions are cached
        runCatching { Host.waitUntil(2_000) { add.vm.allProvinces.size > add.vm.areaList!!.size } }
        val provinces = (picker.find { it is NumberPicker } as NumberPicker).displayedValues.toList()
        assertEquals(provinces.distinct(), provinces)
        // Confirming without turning the wheels takes the first entries, 北京市 北京市 东城区, whose ids
        // are 11, 1101 and 110101.
        picker.find { it is TextView && it.text.toString() == add.getString(R.string.base_confirm) }!!.performClick()
        assertEquals("北京市 北京市 东城区", add.findViewById<TextView>(R.id.tv_area).text.toString())
        add.click(R.id.rb_switch)
        assertTrue(add.findViewById<RadioButton>(R.id.rb_switch).isChecked)
        add.click(R.id.tv_save)
        Host.waitUntil { add.isFinishing }

        // The user is new, so the one saved address must be the one just added.
        val address = saved().single()
        assertEquals("王五" to "人民路8号", address.name to address.address)
        assertEquals(listOf(11, 1101, 110101), listOf(address.provinceId, address.cityId, address.countyId))
        assertEquals(1, address.isDefault)
    }

    @Test
    fun setDefaultEditAndDeleteChangeTheSavedAddresses() {
        loggedIn("13900000102")
        // Two addresses are saved through the repository, with 甲 as the default.
        runBlocking {
            for ((name, default) in listOf("甲" to 1, "乙" to 0)) {
                repository.saveOrUpdateAddress(AddressInfo().apply {
                    this.name = name; mobile = "13700000001"; address = "路$name"; isDefault = default
                }).first()
            }
        }
        logistics.addressList()
        val list = started(AddressListActivity::class.java)
        // Setting the second row as default must move the flag on the back end, from 1,0 to 0,1.
        list.rows(2)[1].findViewById<View>(R.id.tv_default).performClick()
        Host.waitUntil { saved().map { it.isDefault } == listOf(0, 1) }
        Host.waitUntil { list.rows(2)[1].findViewById<View>(R.id.iv_default).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.rows(2)[0].findViewById<View>(R.id.iv_default).visibility)

        // The edit screen opens filled from the row, with the default switch on for 乙.
        list.rows(2)[1].findViewById<View>(R.id.iv_edit).performClick()
        val edit = started(AddressActivity::class.java)
        assertEquals("乙", edit.findViewById<TextView>(R.id.et_name).text.toString())
        assertTrue(edit.findViewById<RadioButton>(R.id.rb_switch).isChecked)
        edit.type(R.id.et_name, "乙改")
        edit.click(R.id.tv_save)
        Host.waitUntil { edit.isFinishing }
        assertEquals(listOf("甲" to 0, "乙改" to 1), saved().map { it.name to it.isDefault })

        // The list reloads after the edit; the row is read again until the new name shows.
        Host.waitUntil { list.rows(2)[1].text(R.id.tv_name) == "乙改" }
        // Deleting the first row must leave one address, 乙改, both in the adapter and on the back
        // end.
        list.rows(2)[0].findViewById<View>(R.id.tv_del).performClick()
        Host.waitUntil { list.adapter.data.size == 1 }
        assertEquals(listOf("乙改"), saved().map { it.name })
    }
}
