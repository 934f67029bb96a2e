/*
 * Bundles an integer id with six optional backup ad configurations, one per ad format, so the
 * group can pass through an Android Parcel. writeToParcel writes idAuto and then, for each entry,
 * a presence int followed by that entry's own data. The Parcel constructor reads the same sequence
 * back through BackUpAdsDto.CREATOR.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OtherAdsDto(
    var idAuto: Int,
    var otherFull: BackUpAdsDto?,
    var otherBanner: BackUpAdsDto?,
    var otherNative: BackUpAdsDto?,
    var otherNativeBanner: BackUpAdsDto?,
    var otherOpen: BackUpAdsDto?,
    var otherReward: BackUpAdsDto?
) : Parcelable {
    // Each nullable entry is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BackUpAdsDto.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes must follow the constructor's read order exactly, or every later field is misread.
     * With only otherBanner set, the stream is idAuto, 0, 1, banner data, 0, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idAuto)
        if (otherFull == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is required because Kotlin will not smart-cast a mutable property after a
            // null check.
            otherFull!!.writeToParcel(out, flags)
        }
        if (otherBanner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherBanner!!.writeToParcel(out, flags)
        }
        if (otherNative == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherNative!!.writeToParcel(out, flags)
        }
        if (otherNativeBanner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherNativeBanner!!.writeToParcel(out, flags)
        }
        if (otherOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherOpen!!.writeToParcel(out, flags)
        }
        if (otherReward == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            otherReward!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static field it needs to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<OtherAdsDto> {
        override fun createFromParcel(parcel: Parcel): OtherAdsDto {
            return OtherAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<OtherAdsDto?> {
            return arrayOfNulls(size)
        }
    }
}
