/*
 * Room access to the event table: suspend insert, batch delete, and a full read of every row.
 */
package com.dalridor.gather.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.dalridor.gather.bean.EventEntity

/**
 * Room generates the implementation; delete matches rows by primary key.
 */
@Dao
interface EventDao {

    /**
     * 插入
     */
    @Insert
    suspend fun insert(event: EventEntity)

    /**
     * 删除
     */
    @Delete
    suspend fun delete(list: List<EventEntity>)

    /**
     * 查询所有的
     */
    @Query("select * from event")
    suspend fun getAll(): List<EventEntity>
}
