/*
 * A function object that builds a new GrowthRecordRepository every time it is invoked.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository

internal object ReleaseRepositoryFactory : () -> GrowthRecordRepository{
    override fun invoke(): GrowthRecordRepository = GrowthRecordRepository()
}
