/*
 * Declares no members, and ServiceFactory has no path for it, so a lookup returns null.
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface ITuringService : IProvider {

}
