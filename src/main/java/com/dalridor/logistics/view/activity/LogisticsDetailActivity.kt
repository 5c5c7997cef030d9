/*
 * Shows the tracking detail for one shipment, opened through an ARouter route whose extras fill
 * the four public fields. init must inject those fields before it reads them: it builds the title
 * bar, attaches the adapter, shows carrier and number, and asks the view model for tracking data.
 * observe then writes the status label and hands the entries to the adapter. The tv_copy click
 * copies the number, and Umeng timing brackets each visible period from onResume to onPause.
 */
package com.dalridor.logistics.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.logistics.R
import com.dalridor.logistics.bean.LogisticsInfo
import com.dalridor.logistics.constant.LogisticsStatus
import com.dalridor.logistics.databinding.LogisticsActivityLogisticsDetailBinding
import com.dalridor.logistics.view.adapter.LogisticsAdapter
import com.dalridor.logistics.viewmodel.LogisticsDetailViewModel
import com.umeng.analytics.MobclickAgent
import java.util.regex.Matcher
import java.util.regex.Pattern

@Route(path = "/logistics/logistics")
class LogisticsDetailActivity : BaseActivity<LogisticsActivityLogisticsDetailBinding, LogisticsDetailViewModel>(),
    OnItemChildClickListener {


    companion object {
        /**
         * Used as the Umeng event id and as the page name, so the page start and page end calls
         * pair up under one key.
         */
        const val EVENT_ID = "wonderbox_visit_logistics_detail"
    }

    /**
     * Each of these four fields is overwritten from the intent extra of the same name when init
     * calls inject, so values read in init come from the caller.
     */
    @JvmField
    var logisticsName: String? = null

    @JvmField
    var expressCode: String? = null

    @JvmField
    var mailNo: String? = null

    @JvmField
    var phone: String? = null
    /**
     * A single instance, created when init first touches it, is both attached to the RecyclerView
     * and filled by observe.
     */
    val adapter by lazy {
        LogisticsAdapter()
    }

    override fun setContentView(): Int {
        return R.layout.logistics_activity_logistics_detail
    }

    override fun init() {
        super.init()
        // Must run before the fields are read below, or they would still hold their declared null.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.logistics_detail),
            titleTextColor = resources.getColor(R.color.white),
            background = resources.getColor(R.color.transparent),
            backIcon = resources.getDrawable(R.drawable.base_icon_back_white), action = this
        )
        binding.view = this
        binding.rvLogistics.apply{
            layoutManager = LinearLayoutManager(this@LogisticsDetailActivity)
            // Inside apply, a bare adapter is the RecyclerView's own property, so the activity's
            // field needs the qualified reference.
            adapter = this@LogisticsDetailActivity.adapter
        }
        adapter.setOnItemChildClickListener(this)
        // A null carrier name leaves only the colon before the number, for example ":123".
        binding.tvLogisticsNo.text = "${logisticsName ?: ""}:$mailNo"
        vm.getLogisticsInfo(expressCode, mailNo, phone)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this,EVENT_ID)
        // Paired with onPageEnd in onPause so each foreground stretch is timed as one page visit.
        MobclickAgent.onPageStart(EVENT_ID)

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if(view.id == R.id.tv_copy){
            ClipboardUtils.copyText(mailNo)
            ToastUtils.showShort(R.string.logistics_copy_success)
        }
    }

    override fun observe() {
        super.observe()
        vm.logistics.observe(this, {
            // A null value is ignored and the previous status and list stay on screen.
            if(it != null){
                // The state is looked up in LogisticsStatus.maps(), and a state with no entry
                // gives a null lookup, so the label shows empty.
                binding.tvStatus.text = LogisticsStatus.maps()[it.state]
                adapter.setList(it.data)
            }
        })

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as LogisticsInfo.Data
        if(view.id == R.id.tv_logistics_info){
            val findMobile = findMobile(item.context)
            if(!StringUtils.isEmpty(findMobile)){
                // CALL_PHONE is requested at runtime. The call is placed only if it was granted
                // and an explicit self-check still reports PERMISSION_GRANTED.
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .callback { isAllGranted, _, _, _ ->
                        if (isAllGranted) {
                            if (ActivityCompat.checkSelfPermission(
                                    this,
                                    Manifest.permission.CALL_PHONE
                                ) == PackageManager.PERMISSION_GRANTED
                            )
                                PhoneUtils.call(findMobile)
                        }
                    }
                    .request()
            }
        }
    }

    // First phone number in the text: 3-4 digit prefix, optional dash, 7-8 digits
    fun findMobile(str: String): String {
        // Returns the first match only, or an empty string when none is found. For example, "tel
        // 0571-12345678" yields "0571-12345678", and "13812345678" matches whole as 4 digits plus
        // 7.
        val pattern = Pattern.compile("\\d{3,4}[-]?\\d{7,8}")
        val matcher: Matcher = pattern.matcher(str)
        if (matcher.find()) {
            return  matcher.group()
        }
        return ""
    }
}
