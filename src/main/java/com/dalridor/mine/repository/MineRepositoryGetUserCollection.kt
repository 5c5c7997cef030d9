/*
 * Suspending MineRepository extension that requests one Page of CollectionBean items for a babyId.
 */
package com.dalridor.mine.repository

import com.dalridor.bean.entity.Page
import com.dalridor.mine.bean.CollectionBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getUserCollection(
    babyId: Long,
    pageNo: Int,
    pageSize: Int
): Result<Page<CollectionBean>> {
    // The arguments keep their declared order, babyId, pageNo and pageSize, with no checks on any
    // of them.
    return ApiFactory.instance.getApi().getUserCollection(babyId, pageNo, pageSize)
}
