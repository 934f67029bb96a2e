package com.welnoren.phone.security.ui.screen.select_app

import android.os.Parcel
import android.os.Parcelable

/**
 * An app picked in a selection list, saved by package name and title. type 1 marks the "add"
 * entry of the game list, which has no package. Equal by value, so a list can remove an entry by
 * a fresh copy.
 */
data class AppSelectDto(
    @JvmField var pkgName: String?,
    @JvmField var title: String,
    @JvmField var type: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<AppSelectDto> {
        /**
         * Must read in writeToParcel's order, so changing one needs the same change in the other.
         * A null title is read back as "".
         */
        override fun createFromParcel(parcel: Parcel): AppSelectDto {
            // Same order as writeToParcel: package, title, type.
            return AppSelectDto(parcel.readString(), parcel.readString() ?: "", parcel.readInt())
        }

        override fun newArray(size: Int): Array<AppSelectDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSelectDto> = Creator()
    }

    override fun describeContents(): Int = 0

    /**
     * Equality covers all three fields, so the same package under another title or type is a
     * different entry.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pkgName)
        out.writeString(title)
        out.writeInt(type)
    }
}
