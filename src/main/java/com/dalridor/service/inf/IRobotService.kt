/*
 * Has one no-argument entry point, served from "/robot/service".
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface IRobotService : IProvider {
    fun gotoMain()
}
