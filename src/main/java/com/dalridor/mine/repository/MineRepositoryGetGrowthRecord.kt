/*
 * Looks up one growth record by its String id through mineNetwork.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getGrowthRecord(id: String) =
    mineNetwork { ApiFactory.instance.api.getGrowthRecord(id) }
