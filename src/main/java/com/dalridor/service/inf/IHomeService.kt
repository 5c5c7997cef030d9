/*
 * Exposes the home Fragment plus evaluation, report sharing and test entry points.
 */
package com.dalridor.service.inf

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface IHomeService : IProvider {
    val homeFragment: Fragment
    fun evaluation()
    fun shareReport(reportId: String)
    fun test()
}
