/*
 * Shows one goods item. init reads goodsId from the Intent through ARouter and asks the view model
 * for its details. The goodsDetail observer then fills in the prices, sales, name, an HTML
 * description in a WebView built in code, and a ViewPager of banner pages parsed from a JSON cover
 * list. The buy button's look follows upperCount, and a click orders only while upperCount is
 * above zero. Umeng page timing runs between onResume and onPause.
 */
package com.dalridor.mall.view.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.mall.R
import com.dalridor.mall.bean.CoverInfoBean
import com.dalridor.mall.databinding.MallActivityGoodsDetailBinding
import com.dalridor.mall.view.fragment.GoodsIntroBannerFragment
import com.dalridor.mall.viewmodel.GoodsDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.mall.constant.ServicePath
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent

import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = ServicePath.GOODS_DETAIL)
class GoodsDetailActivity:BaseActivity<MallActivityGoodsDetailBinding,GoodsDetailViewModel>(),ViewPager.OnPageChangeListener {
    // Filled by the given GoodsDetailActivity$$ARouter$$Autowired (no @Autowired, so kapt makes no second one)
    @JvmField
    var goodsId: String = ""

    companion object{
        //物品详情
        const val EVENT_ID = "wonderbox_visit_physical_goods_detail"
    }
    /**
     * Built in init instead of inflated from the layout, added to binding.frame and torn down in
     * onDestroy, so loadWithData can only work after init.
     */
    private lateinit var webView: WebView
    /**
     * Created in init but attached to vpIntro only once a non-empty cover list arrives;
     * onPageSelected reads its count.
     */
    private lateinit var adapter: PagerAdapter
    override fun setContentView(): Int {
        return R.layout.mall_activity_goods_detail
    }

    override fun init() {
        super.init()
        // Must run before goodsId is read below, or the id is still the empty default.
        ARouter.getInstance().inject(this)
        binding.setView(this)
        binding.title = Title("",background = resources.getColor(R.color.transparent))
        webView = WebView(this)
        val ws = webView.settings
        ws.domStorageEnabled = true
        ws.databaseEnabled = true
        ws.javaScriptEnabled = true
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(object: WebViewClient(){

        })
        binding.frame.addView(webView)
        adapter= PagerAdapter(supportFragmentManager)
        binding.vpIntro.addOnPageChangeListener(this)
        // toLong throws NumberFormatException when goodsId is empty or not a decimal number, so
        // the route must supply a numeric goodsId.
        vm.getGoodsInfo(goodsId.toLong())

    }

    override fun onResume() {
        super.onResume()
        // onEvent counts each return to the screen as a visit, and onPageStart pairs with
        // onPageEnd in onPause to time it.
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    fun loadWithData(data:String) {
        val html = ("<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/web_css_config.css\" type=\"text/css\"></header>" +
                data + "</body></html>")
        webView.loadDataWithBaseURL("file:///android_asset/",html, "text/html","utf-8",null)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is taken out of its parent before it is destroyed.
        val parent = webView.parent
        parent?.let {
            (it as ViewGroup).removeView(webView)
        }
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearView()
        webView.removeAllViews()
        // Any exception from destroy is swallowed, so onDestroy still finishes.
        try {
            webView.destroy()
        } catch (ex: java.lang.Exception) {
        }
    }

    override fun observe() {
        super.observe()
        vm.goodsDetail.observe(this) {
            // Assigning flags replaces every existing paint flag with strike-through plus
            // anti-alias, so the original price is drawn crossed out.
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // Above zero gives a yellow buy button; zero or less gives a gray sold-out one, and
            // onClick checks the same condition.
            if(it.upperCount>0){
                binding.tvBuy.setTextColor(resources.getColor(R.color.black_1C1F21))
                binding.tvBuy.setBackgroundResource(R.drawable.mall_round_bg_yellow_22)
                binding.tvBuy.setText(R.string.mall_buy_now)
            }else{
                binding.tvBuy.setTextColor(resources.getColor(R.color.white))
                binding.tvBuy.setBackgroundResource(R.drawable.mall_round_bg_gray_22)
                binding.tvBuy.setText(R.string.mall_sold_out)
            }
            // Equal prices mean no discount, so only the plain currency label is shown and the
            // original price is hidden.
            if(it.currentPrice == it.sourcePrice){
                binding.tvSalesPriceName.text = resources.getString(R.string.base_rmb)
                binding.tvOriginalPrice.visibility = View.GONE
            }else{
                binding.tvSalesPriceName.text = "优惠后"+resources.getString(R.string.base_rmb)
                binding.tvOriginalPrice.visibility = View.VISIBLE
                // Prices are divided by 100 and rounded to two places. For example, 1999 becomes
                // 19.99f, about 19.9899998 as a double, and setScale(2, HALF_UP) gives 19.99.
                binding.tvOriginalPrice.text = resources.getString(R.string.base_rmb)+BigDecimal((it.sourcePrice/100F).toDouble()).setScale(2,
                    RoundingMode.HALF_UP
                )
            }
            binding.tvSalesPrice.text = BigDecimal((it.currentPrice/100F).toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
            // Shown sales add both counts: 5 actual plus 100 initial shows 105.
            binding.tvSales.text = "销量："+(it.actualSales+it.initSales)
            binding.tvName.text = it.goodsSkuName
            // An empty boxDesc leaves the WebView unloaded.
            if(!StringUtils.isEmpty(it.boxDesc)) {
                loadWithData(it.boxDesc)
            }
            it.introduceCover?.let {_json->
                val introduceCover:MutableList<CoverInfoBean> = JSON.parseArray(_json,CoverInfoBean::class.java)
                val coverList = mutableListOf<CoverInfoBean>()
                introduceCover.forEach { coverInfoBean ->
                    when(coverInfoBean.type){
                        1->{
                            // Entries with an empty url are skipped.
                            if(!StringUtils.isEmpty(coverInfoBean.url)){
                                val insertBean = CoverInfoBean()
                                insertBean.type = coverInfoBean.type
                                insertBean.url = coverInfoBean.url
                                coverList.add(insertBean)
                            }
                        }
                        2->{
                            if(!StringUtils.isEmpty(coverInfoBean.url)){
                                // a type-2 cover holds several comma-separated urls
                                val temp = coverInfoBean.url.split(",")
                                // Each piece becomes its own banner page, so the url "a.jpg,b.jpg"
                                // yields two type-2 entries.
                                temp.forEach { splitItem ->
                                    val insertItemBean = CoverInfoBean()
                                    insertItemBean.type = coverInfoBean.type
                                    insertItemBean.url = splitItem
                                    coverList.add(insertItemBean)
                                }
                            }
                        }
                    }
                }
                // With no usable covers, the adapter is never attached and tvPos keeps whatever
                // text it had.
                if(coverList.size>0){
                    val fragments = mutableListOf<Fragment>()
                    coverList.forEachIndexed { index, coverInfoBean ->
                        val goodsIntroBannerFragment = GoodsIntroBannerFragment()
                        val bundle = Bundle()
                        // pos is the entry's index in coverList.
                        bundle.putInt("pos",index)
                        bundle.putInt("type",coverInfoBean.type)
                        bundle.putString("url",coverInfoBean.url)
                        goodsIntroBannerFragment.arguments = bundle
                        fragments.add(goodsIntroBannerFragment)
                    }
                    when(fragments.size){
                        0->{
                            val goodsIntroBannerFragment = GoodsIntroBannerFragment()
                            val bundle = Bundle()
                            bundle.putInt("pos",0)
                            bundle.putInt("type",2)
                            bundle.putString("url",null)
                            goodsIntroBannerFragment.arguments = bundle
                            fragments.add(goodsIntroBannerFragment)
                        }
                    }
                    // The adapter gets a fresh copy of the list each time goodsDetail emits.
                    adapter.array = ArrayList(fragments)
                    // The offscreen limit equals the page count, so every banner page stays alive.
                    binding.vpIntro.offscreenPageLimit = fragments.size
                    binding.vpIntro.adapter = adapter
                    // The indicator starts at the first page, for example 1/3 for three covers.
                    binding.tvPos.text = "1/${adapter.count}"
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if(view.id==R.id.tv_buy){
            // Nothing happens until goodsDetail holds a value.
            vm.goodsDetail.value?.let {
                if(it.upperCount>0) {
                    // The service is looked up at click time; if ServiceFactory returns null, no
                    // order is created.
                    val orderService = ServiceFactory.service(IOrderService::class)
                    orderService?.createGoodsOrder(it.id)
                }
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // position is zero-based, so the second of three pages shows 2/3.
        binding.tvPos.text = "${position+1}/${adapter.count}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
