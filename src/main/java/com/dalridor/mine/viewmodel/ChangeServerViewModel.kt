/*
 * Builds the fixed list of selectable server environments and marks the one that matches a given
 * host.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.ServerInfoBean

class ChangeServerViewModel:BaseViewModel() {

    fun getServerList(host: String?): List<ServerInfoBean> {
        val list = mutableListOf<ServerInfoBean>()
        list.add(ServerInfoBean().apply {
            type = 0
            name = "DEBUG环境"
            this.host = "https://api-test.example/"
            isSelect = true
        })
        list.add(ServerInfoBean().apply {
            type = 1
            name = "UAT环境"
            this.host = "https://api-uat.example/"
            isSelect = false
        })
        // A null or empty host keeps the DEBUG default; otherwise only an exact host match is
        // selected, so an unknown host selects none.
        if (!host.isNullOrEmpty()){
            list.forEach {
                it.isSelect = it.host == host
            }
        }
        return list
    }
}
