/*
 * Holds a cache timestamp both as a row of the BmikCachingTime Room table and as a Parcelable,
 * keyed by the forgeUpdate flag. Because the Boolean is the primary key, the table holds at most
 * two rows, one per flag value.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BmikCachingTime")
data class CacheDto(
    @PrimaryKey
    val forgeUpdate: Boolean = false,
    @ColumnInfo(name = "cache_time")
    val cacheTime: Long
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong()
    ) {
    }

    /**
     * The flag is written as 1 or 0 before the Long, and the parcel constructor reads the two
     * values back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CacheDto> {
        override fun createFromParcel(parcel: Parcel): CacheDto {
            return CacheDto(parcel)
        }

        override fun newArray(size: Int): Array<CacheDto?> {
            return arrayOfNulls(size)
        }
    }
}
