package com.welnoren.phone.security.data

import android.os.Parcel
import android.os.Parcelable

/**
 * One system risk of the security scan: nameDangerous is its code (1 risky apps, 2 unknown
 * sources, 3 USB debugging) and isCheckSkip stays true while the risk is still flagged.
 */
data class SecurityDto(
    var nameDangerous: Int,
    var isCheckSkip: Boolean
) : Parcelable {

    class Creator : Parcelable.Creator<SecurityDto> {
        override fun createFromParcel(parcel: Parcel): SecurityDto {
            // Read in the order writeToParcel writes: the code, then the flag.
            return SecurityDto(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SecurityDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The platform finds a Parcelable's creator through a static CREATOR field, which JvmField
         * provides.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityDto> = Creator()
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, so any new field has to be added to both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(nameDangerous)
        // The flag is written as 1 or 0; createFromParcel reads any non-zero value as true.
        out.writeInt(if (isCheckSkip) 1 else 0)
    }
}
