/*
 * Request body for a share review: the activity id and one images string.
 */
package com.dalridor.mine.bean.param

class UpdateShareAuditInfoParam {
    var activityId: String = ""
    var images: String = ""
}
