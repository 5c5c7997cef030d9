package com.dalridor.mine.bean.param

import com.dalridor.bean.entity.PageParam

/**
 * Body of getCollectionList; the paging fields come from PageParam.
 */
class CollectionParam : PageParam() {
    var userId: Long = 0
}
