/*
 * Declares four no-argument navigation and skin actions served from "/main/service".
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider {
    fun gotoMain()
    fun updateSkin()
    fun myCourse()
    fun music()
}
