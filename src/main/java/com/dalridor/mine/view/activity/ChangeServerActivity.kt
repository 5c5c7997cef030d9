/*
 * Screen that lists server choices and switches the app's API and web host settings. On init it
 * reads the stored host synchronously, passes it to the view model to build the list, and shows
 * that list in a RecyclerView. Tapping an entry makes it the only selected one and, for types 0
 * and 1, writes both host settings in a coroutine. It then shows a toast and exits the app after
 * two seconds. Other type values change the selection but write no setting.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.ServerInfoBean
import com.dalridor.mine.databinding.MineActivityChangeServerBinding
import com.dalridor.mine.view.adapter.ServerChangeAdapter
import com.dalridor.mine.viewmodel.ChangeServerViewModel
import com.dalridor.net.manager.NetDataStore

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeServerActivity : BaseActivity<MineActivityChangeServerBinding, ChangeServerViewModel>(),
  OnItemClickListener {

  companion object {
    /**
     * Opens this screen from any Context without extras.
     */
    fun start(context: Context) {
      context.startActivity(Intent(context, ChangeServerActivity::class.java))
    }
  }

  var adapter = ServerChangeAdapter()

  override fun setContentView(): Int = R.layout.mine_activity_change_server

  override fun init() {
    super.init()
    binding.title = Title(
      title = "切换服务",
      action = this
    )

    binding.rvChangeServer.layoutManager = LinearLayoutManager(this)
    binding.rvChangeServer.adapter = this.adapter
    adapter.setOnItemClickListener(this)

    val serverHost = NetDataStore.instance.getSettingStringSync("host_key")
    val serverList = vm.getServerList(serverHost)
    adapter.setList(serverList)
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val data = adapter.data[position] as ServerInfoBean
    // Clearing every flag first leaves exactly one entry selected. Entries that are not
    // ServerInfoBean are skipped by the safe cast.
    adapter.data.forEach { (it as? ServerInfoBean)?.isSelect = false }
    data.isSelect = true
    when (data.type) {
      0 -> {
        lifecycleScope.launch {
          NetDataStore.instance.putSettingString("host_key", "https://api-test.example/")
          NetDataStore.instance.putSettingString("web_host_key", "http://h5-test.example/h5-box/")
        }
      }
      1 -> {
        lifecycleScope.launch {
          NetDataStore.instance.putSettingString("host_key", "https://api-uat.example/")
          NetDataStore.instance.putSettingString("web_host_key", "https://h5-uat.example/h5-box/")
        }
      }
    }
    adapter.notifyDataSetChanged()
    // Exit the app so the new server settings take effect on next launch
    lifecycleScope.launch {
      ToastUtils.showShort("切换成功")
      delay(2000)
      AppUtils.exitApp()
    }
  }
}
