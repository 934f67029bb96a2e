/*
 * Describes one ad entry both as a row of the BmikAdsDetail Room table and as a Parcelable. Parcel
 * fields are written and read in one fixed order: name, id, type, then the enable flag.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "BmikAdsDetail")
data class AdsDetail (
    @ColumnInfo(name = "ads_name")
    val adsName: String,
    @ColumnInfo(name = "id_ads")
    val idAds: String,
    @ColumnInfo(name = "ads_type")
    val adsType: String,
    @ColumnInfo(name = "enable_ads")
    val enableAds : Boolean = true
): Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and each non-null assert throws if a
     * string slot holds null. The Boolean travels as an Int, so any nonzero value means enabled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        parcel.writeInt(if (enableAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            return AdsDetail(parcel)
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
