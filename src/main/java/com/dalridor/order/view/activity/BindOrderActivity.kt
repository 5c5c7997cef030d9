/*
 * Shows the bind-order screen: it sets the title bar, places a BindOrderFragment in the
 * fl_fragment container, and reports visits and page time to Umeng analytics.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityBindOrderBinding
import com.dalridor.order.view.fragment.BindOrderFragment
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.BIND_ORDER)
class BindOrderActivity : SimpleActivity<OrderActivityBindOrderBinding>(){

    companion object{
        const val EVENT_ID = "wonderbox_visit_associated_order"
    }

    override fun setContentView(): Int = R.layout.order_activity_bind_order

    override fun init() {
        super.init()
        // Fills any ARouter-injected fields before the bindings below are set.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.order_bind_order), action = this@BindOrderActivity)
        binding.view = this@BindOrderActivity
        val fragment= BindOrderFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_fragment,fragment)
            // commitNow applies the replace synchronously, so the fragment is attached before init
            // returns.
            commitNow()
            show(fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts a visit and starts page timing; onPause ends it under the same
        // EVENT_ID, so every start is paired with an end.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

}
