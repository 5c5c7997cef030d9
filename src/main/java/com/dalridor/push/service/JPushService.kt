/*
 * Declares an empty service subclass whose behavior all comes from JCommonService.
 */
package com.dalridor.push.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
