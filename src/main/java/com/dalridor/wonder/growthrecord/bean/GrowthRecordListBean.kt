/*
 * Mutable growth measurement entry that Android can pass between components as a Parcelable.
 * writeToParcel writes the five strings and then the four ints. The parcel constructor reads them
 * back in the same order, and CREATOR calls that constructor to rebuild the object.
 */
package com.dalridor.wonder.growthrecord.bean

import android.os.Parcel
import android.os.Parcelable

class GrowthRecordListBean() : Parcelable{
    var babyId = ""
    var id = ""
    var weight = ""
    var height = ""
    var recordTime = ""
    var day: Int = 0
    var dayOfBirth: Int = 0
    var monthOfBirth: Int = 0
    var yearOfBirth: Int = 0
    /**
     * The reads must match writeToParcel's write order exactly. Reordering or adding a field on
     * one side only would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        babyId = parcel.readString().toString()
        id = parcel.readString().toString()
        weight = parcel.readString().toString()
        height = parcel.readString().toString()
        recordTime = parcel.readString().toString()
        day = parcel.readInt()
        dayOfBirth = parcel.readInt()
        monthOfBirth = parcel.readInt()
        yearOfBirth = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(babyId)
        parcel.writeString(id)
        parcel.writeString(weight)
        parcel.writeString(height)
        parcel.writeString(recordTime)
        parcel.writeInt(day)
        parcel.writeInt(dayOfBirth)
        parcel.writeInt(monthOfBirth)
        parcel.writeInt(yearOfBirth)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances, so this companion's
     * name must stay CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<GrowthRecordListBean> {
        override fun createFromParcel(parcel: Parcel): GrowthRecordListBean {
            return GrowthRecordListBean(parcel)
        }

        override fun newArray(size: Int): Array<GrowthRecordListBean?> {
            return arrayOfNulls(size)
        }
    }


}
