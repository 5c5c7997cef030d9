/*
 * Subclass of the WeChat SDK's PayReq that adds no members of its own.
 */
package com.dalridor.pay

import com.tencent.mm.opensdk.modelpay.PayReq

class WXPayReq : PayReq()
