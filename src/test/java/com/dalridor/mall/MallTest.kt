/*
 * Walks the mall screens under Robolectric against the test back end. The mall service starts a
 * screen by intent; started checks which class the intent targets and brings that screen up, and
 * the row and text helpers wait for asynchronously loaded data before reading it. The first test
 * goes from the list to search and then to the detail in one flow, reusing list rows after search
 * has opened. The others open the detail directly for goods ids whose prices, stock or existence
 * differ.
 */
package com.dalridor.mall

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.mall.view.activity.GoodsDetailActivity
import com.dalridor.mall.view.activity.GoodsListActivity
import com.dalridor.mall.view.activity.GoodsSearchActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMallService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J17: the goods list, searching by keyword and a goods' detail, as another module opens the mall. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    /**
     * A getter, so each use asks ServiceFactory again instead of holding one service instance for
     * the whole class.
     */
    private val mall get() = ServiceFactory.service(IMallService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Consumes the next started intent and fails if it targets a class other than type, then
     * creates and resumes that activity with it.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Waits until the adapter reports exactly count items and the last one has a holder, then
     * returns the item views in position order; count must be at least 1, since the wait looks up
     * position count - 1.
     */
    private fun Activity.rows(count: Int): List<View> {
        val list = findViewById<RecyclerView>(R.id.rv_goods)
        Host.waitUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theListLeadsToSearchAndToTheDetail() {
        mall.goodsList()
        val list = started(GoodsListActivity::class.java)
        val rows = list.rows(2)
        assertEquals("宝宝益智积木套装", rows[0].text(R.id.tv_name))
        // The first row shows the actual price, the original price and the sales count, each fully
        // formatted.
        assertEquals(listOf("¥129.00", "¥159.00", "销量：150"), listOf(R.id.tv_actual_price, R.id.tv_original_price, R.id.tv_sales).map { rows[0].text(it) })
        // The buy label depends on stock: the first goods can be bought, the second is sold out.
        assertEquals(listOf(list.getString(R.string.mall_buy_now), list.getString(R.string.mall_sold_out)), rows.map { it.text(R.id.tv_buy) })

        list.click(R.id.ll_search)
        val search = started(GoodsSearchActivity::class.java)
        // Searching by keyword needs both typing and tapping tv_search; typing alone is not
        // checked to search.
        search.type(R.id.et_search, "绘本")
        search.click(R.id.tv_search)
        // The result name is a Spanned because the keyword inside it is coloured.
        val found = search.rows(1).single().findViewById<TextView>(R.id.tv_name).text as Spanned
        assertEquals("儿童绘本（全10册）", found.toString())
        val span = found.getSpans(0, found.length, ForegroundColorSpan::class.java).single()
        // The single span covers just the keyword: in 儿童绘本（全10册）, 绘本 starts at index 2 and ends
        // before index 4.
        assertEquals(2 to 4, found.getSpanStart(span) to found.getSpanEnd(span))

        // rows[0] belongs to the list screen, which stays alive while search is open, so its buy
        // button still opens the detail.
        rows[0].findViewById<View>(R.id.tv_buy).performClick()
        val detail = started(GoodsDetailActivity::class.java)
        // The detail loads asynchronously; a non-empty name marks the load as done.
        Host.waitUntil { detail.text(R.id.tv_name).isNotEmpty() }
        assertEquals("宝宝益智积木套装", detail.text(R.id.tv_name))
        // With a discount, the label carries 优惠后 and the currency sign, so the price view holds
        // the bare number.
        assertEquals(listOf("优惠后¥", "129.00", "¥159.00", "销量：150"),
            listOf(R.id.tv_sales_price_name, R.id.tv_sales_price, R.id.tv_original_price, R.id.tv_sales).map { detail.text(it) })
        // tv_pos reads the current position over the total, here the first of two.
        assertEquals("1/2", detail.text(R.id.tv_pos))
        assertEquals(detail.getString(R.string.mall_buy_now), detail.text(R.id.tv_buy))
    }

    @Test
    fun aSoldOutGoodsAtItsPriceShowsNoDiscount() {
        // Goods 602 is sold out and sells at its original price.
        mall.goodsDetail("602")
        val detail = started(GoodsDetailActivity::class.java)
        Host.waitUntil { detail.text(R.id.tv_name).isNotEmpty() }
        assertEquals("¥", detail.text(R.id.tv_sales_price_name))
        // Without a discount, the original price view is hidden rather than emptied, and the label
        // shrinks to the currency sign.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_original_price).visibility)
        assertEquals(detail.getString(R.string.mall_sold_out), detail.text(R.id.tv_buy))
    }

    @Test
    fun anUnknownGoodsShowsTheBackEndsMessage() {
        // Goods 699 is not known to the back end.
        mall.goodsDetail("699")
        val detail = started(GoodsDetailActivity::class.java)
        Host.waitUntil { Host.latestToast() != null }
        assertEquals("商品不存在", Host.latestToast())
        // On failure, the back end's message arrives as a toast and the name view stays empty.
        assertEquals("", detail.text(R.id.tv_name))
    }
}
