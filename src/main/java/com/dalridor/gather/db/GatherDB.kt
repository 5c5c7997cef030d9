/*
 * Room database with only the event table, at schema version 1, exporting its schema.
 */
package com.dalridor.gather.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dalridor.gather.bean.EventEntity
import com.dalridor.gather.dao.EventDao

@Database(entities = [EventEntity::class], version = 1, exportSchema = true)
abstract class GatherDB : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
