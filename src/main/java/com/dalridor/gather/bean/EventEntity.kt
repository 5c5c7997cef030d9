/*
 * Room row for the event table, with each field mapped to a column with an explicit type affinity.
 */
package com.dalridor.gather.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
class EventEntity {
    /**
     * With autoGenerate, Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    var id:Int = 0

    @ColumnInfo(name = "ip", typeAffinity = ColumnInfo.TEXT)
    var ip:String = ""

    @ColumnInfo(name = "ctime", typeAffinity = ColumnInfo.INTEGER)
    var ctime:Long = 0L

    @ColumnInfo(name = "version", typeAffinity = ColumnInfo.TEXT)
    var version:String = ""

    @ColumnInfo(name = "etype", typeAffinity = ColumnInfo.INTEGER)
    var etype:Int = 0

    /**
     * Nullable, unlike the other columns, and holds the JSON text of the event payload.
     */
    @ColumnInfo(name = "extra", typeAffinity = ColumnInfo.TEXT)
    var extra:String? = null
}
