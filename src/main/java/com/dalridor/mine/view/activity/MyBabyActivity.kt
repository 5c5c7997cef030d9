/*
 * Shows the user's babies in one of two modes, chosen by the bind flag from the route extras: a
 * plain list where a baby can be edited, switched to or deleted, or a bind list where an order is
 * attached to a baby. init runs the ARouter injection, hands bind and orderId to the view model,
 * picks the matching adapter and starts the load. observe pushes each loaded list into its adapter
 * and shows or hides the shared add-baby footer. Item child clicks go either to IMineService or to
 * view-model calls, and deletion first asks for confirmation in a SimpleDialog.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.bean.BindBabyBean
import com.dalridor.mine.databinding.MineActivityMyBabyBinding
import com.dalridor.mine.databinding.MineLayoutMyBabyFooterBinding
import com.dalridor.mine.view.adapter.BindBabyAdapter
import com.dalridor.mine.view.adapter.MyBabyAdapter
import com.dalridor.mine.viewmodel.MyBabyViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

/**
 * Extras sent on this route fill bind, finishAfterChangeBaby and orderId through the generated
 * injector.
 */
@Route(path = ServicePath.BIND_BABY)
class MyBabyActivity : BaseActivity<MineActivityMyBabyBinding, MyBabyViewModel>(),
    OnItemChildClickListener {

    companion object {
        const val EVENT_ID = "wonderbox_visit_my_baby"
        /**
         * No extras are sent here, so bind stays false and the page opens in the plain list mode.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyBabyActivity::class.java))
        }
    }

    /**
     * Inflated once in init and added as the footer of whichever adapter is active; the list
     * observers toggle its visibility.
     */
    lateinit var footerBinding: MineLayoutMyBabyFooterBinding

    /**
     * Created on first use, which is in init for plain mode or when babyList emits.
     */
    val myBabyAdapter: MyBabyAdapter by lazy {
        MyBabyAdapter()
    }

    val bindBabyAdapter: BindBabyAdapter by lazy {
        BindBabyAdapter()
    }

    // 是否是绑定宝宝页面
    @JvmField
    var bind: Boolean = false

    // 切换宝宝后是否直接退出
    @JvmField
    var finishAfterChangeBaby: Boolean = false

    /**
     * The order to attach to a baby in bind mode; it is passed to the view model in init and to
     * bindOrderToBaby on click.
     */
    @JvmField
    var orderId: Long = 0L

    override fun setContentView(): Int = R.layout.mine_activity_my_baby

    override fun init() {
        super.init()
        // Must run before vm.bind and vm.orderId are set and before the mode check, otherwise the
        // defaults false and 0 are used.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            title = getString(R.string.mine_my_baby),
            background = resources.getColor(R.color.white),
            action = this
        )
        binding.view = this
        binding.rvBaby.layoutManager = LinearLayoutManager(this)

        footerBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.mine_layout_my_baby_footer, null, false)
        footerBinding.view = this
        vm.bind = bind
        vm.orderId = orderId
        // The mode decides both the adapter and which list is requested, so only one of the two
        // list observers normally receives data.
        if (bind) {
            binding.rvBaby.adapter = bindBabyAdapter
            bindBabyAdapter.setOnItemChildClickListener(this)
            bindBabyAdapter.addFooterView(footerBinding.root)
            vm.getBindBabyList()
        } else {
            binding.rvBaby.adapter = myBabyAdapter
            myBabyAdapter.setOnItemChildClickListener(this)
            myBabyAdapter.addFooterView(footerBinding.root)
            vm.getBabyList()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        vm.babyList.observe(this){
            // The add-baby footer is hidden once three or more babies exist; for example 2 babies
            // keeps it visible and 3 hides it, while an empty or null list shows it.
            footerBinding.root.visibility = if (!ObjectUtils.isEmpty(it) && it.size >= 3) View.GONE else View.VISIBLE
            myBabyAdapter.setList(it)
        }
        vm.bindBabyList.observe(this){
            footerBinding.root.visibility = if (!ObjectUtils.isEmpty(it) && it.size >= 3) View.GONE else View.VISIBLE
            bindBabyAdapter.setList(it)
        }
        // The change result only closes the page when the caller asked for that through
        // finishAfterChangeBaby.
        vm.afterChangeBaby.observe(this){
            if(finishAfterChangeBaby){
                finish()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_add_baby -> {
                // If the service lookup returns null, the click does nothing.
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MyBabyAdapter) {
            // Items that are not BabyInfo are ignored by the safe cast.
            val babyInfo = adapter.data[position] as? UserInfo.BabyInfo
            if (babyInfo != null) {
                when (view.id) {
                    R.id.iv_edit -> {
                        // Editing goes through the same addBaby entry, given the baby's id.
                        babyInfo.id?.let {
                            ServiceFactory.service(IMineService::class)?.addBaby(it)
                        }
                    }
                    R.id.iv_change_baby -> {
                        // 切换宝宝
                        babyInfo.id?.let {
                            vm.changeBaby(it)
                        }
                    }
                    R.id.layoutDelete -> {
                        // The delete row is reset before the confirmation dialog opens.
                        adapter.resetDelete()
                        // Both name and id are needed; if either is null, no dialog is shown.
                        babyInfo.name?.let {
                            babyInfo.id?.let { it1 -> deleteBaby(it, it1) }
                        }

                    }
                }
            }
        } else if (adapter is BindBabyAdapter) {
            val bindBaby = adapter.data[position] as? BindBabyBean
            if (bindBaby != null) {
                when (view.id) {
                    R.id.iv_edit -> {
                        bindBaby.id?.let {
                            ServiceFactory.service(IMineService::class)?.addBaby(it)
                        }
                    }
                    R.id.iv_bind -> {
                        bindBaby.id?.let {
                            // Attaches the order passed in by the route to the tapped baby.
                            vm.bindOrderToBaby(it, orderId)
                        }
                    }
                    R.id.layoutDelete -> {
                        adapter.resetDelete()
                        bindBaby.name?.let { deleteBaby(it, bindBaby.id) }
                    }
                }
            }
        }
    }

    /**
     * Shows a confirmation naming the baby; only onConfirm calls vm.deleteBaby with the id.
     */
    private fun deleteBaby(babyName: String = "", id: Long) {
        val simpleDialog = SimpleDialog()
        simpleDialog.dialogCheckListener = object : SimpleDialog.OnDialogCheckListener {
            override fun onConfirm(type: Int, arguments: Bundle?) {
                vm.deleteBaby(id)
            }

            override fun onCancel() {
                finish()
            }

        }
        simpleDialog.content = "确定删除$babyName?"
        simpleDialog.confirmText = getString(com.dalridor.base.R.string.base_confirm)
        if (!simpleDialog.isAdded) {
            simpleDialog.show(supportFragmentManager)
        }
    }

}
