/*
 * Wraps EventDao calls: insert and delete are fire-and-forget on a new scope and only log
 * failures, while reads return a cold flow or a direct suspend result.
 */
package com.dalridor.gather.repository

import com.dalridor.gather.bean.EventEntity
import com.dalridor.gather.coroutines.GatherScope
import com.dalridor.gather.db.GatherDB

import com.orhanobut.logger.Logger

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 数据仓库，主要用户封装数据操作，统一协程调用
 */

class GatherRepository(val db: GatherDB) {

    /**
     * The flow is cold, so action runs once per collection, on Dispatchers.Default because of
     * flowOn.
     */
    private fun <T> build(action: suspend () -> T): Flow<T> {
        return flow {
            emit(action())
        }.flowOn(Dispatchers.Default)
    }

    fun insert(entity: EventEntity) {
        Objects.requireNonNull(db, " initiate database firse ")
        // Returns at once, so the caller cannot await or cancel the write, and errors only reach
        // the log.
        GatherScope().launch {
            build<Unit> {
                db.eventDao().insert(entity)
            }.catch {
                Logger.e(it.message.toString())
            }.collect()
        }
    }


    /**
     * Same pattern as insert, with every row in one delete call.
     */
    fun delete(list: List<EventEntity>) {
        Objects.requireNonNull(db, " initiate database firse ")
        GatherScope().launch {
            build<Unit> {
                db.eventDao().delete(list)
            }.catch {
                Logger.e(it.message.toString())
            }.collect()
        }
    }

    /**
     * Nothing runs until collected, and exceptions reach the collector, unlike insert and delete.
     */
    fun getAllFlow(): Flow<List<EventEntity>> {
        Objects.requireNonNull(db, " initiate database firse ")
        return build {
            db.eventDao().getAll()
        }
    }

    suspend fun getAll(): List<EventEntity> {
        Objects.requireNonNull(db, " initiate database firse ")
        return db.eventDao().getAll()
    }
}
