/*
 * Request body that adds the activity id to be queried to PageParam.
 */
package com.dalridor.mine.bean.param

import com.dalridor.bean.entity.PageParam

class ActiveReqParams : PageParam() {

    var activityId: String = ""
}
