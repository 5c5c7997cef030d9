/*
 * Keeps one shared manager that opens the Room database named gather, wraps it in a repository and
 * starts WorkHelper work during init. Events passed to clickEvent become EventEntity rows stamped
 * with IP, time and app version, then are inserted on a coroutine. Reads and deletes go straight
 * to the repository.
 */
package com.dalridor.gather

import android.app.Application
import androidx.room.Room
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.EventEntity
import com.dalridor.gather.coroutines.GatherScope
import com.dalridor.gather.db.GatherDB
import com.dalridor.gather.repository.GatherRepository
import com.dalridor.gather.work.WorkHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GatherManager {
    companion object {
        /**
         * Every caller shares the single manager held by the private Inner object.
         */
        var instance = Inner.manager
    }

    private object Inner {
        var manager = GatherManager()
    }

    private lateinit var db: GatherDB
    /**
     * Set only in init, so calling any data method before init throws.
     */
    lateinit var repository: GatherRepository

    fun init(app: Application) {
        db = Room.databaseBuilder(app, GatherDB::class.java, "gather").build()

        repository = GatherRepository(db)

        val workHelper = WorkHelper()
        workHelper.doWork(app)
    }

    fun getDataFlow(): Flow<List<EventEntity>> {
        return repository.getAllFlow()
    }

    suspend fun getData(): List<EventEntity> = repository.getAll()

    fun <T> clickEvent(event: Event<T>) {
        // Each call launches on a new GatherScope, and the one-item flow emits a row that collect
        // inserts.
        GatherScope().launch {
            flow<EventEntity> {
                val eventEntity = EventEntity().apply {
                    ip = NetworkUtils.getIPAddress(true)
                    ctime = System.currentTimeMillis()
                    version = AppUtils.getAppVersionName()
                    etype = 1
                    // The payload is stored as a JSON string, so any type fits the TEXT column.
                    extra = JSON.toJSONString(event.extra)
                }
                emit(eventEntity)
            }.collect {
                repository.insert(it)
            }
        }
    }

    fun delete(list: List<EventEntity>) {
        repository.delete(list)
    }
}
