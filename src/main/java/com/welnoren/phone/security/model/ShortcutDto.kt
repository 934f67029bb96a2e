/*
 * Describes a shortcut by name, icon resource and ActivityType, and carries it through a Parcel.
 * writeToParcel writes the three fields in order, and Creator reads them back in that same order,
 * storing the enum by its name.
 */
package com.welnoren.phone.security.model

import android.os.Parcel
import android.os.Parcelable

data class ShortcutDto(
    var shortcutName: String = "",
    var shortcutIconRes: Int = 0,
    var activityType: ActivityType = ActivityType.GAME_BOOST
) : Parcelable {

    class Creator : Parcelable.Creator<ShortcutDto> {
        override fun createFromParcel(parcel: Parcel): ShortcutDto {
            // Both readString results are asserted non-null, and an unknown enum name makes
            // valueOf throw.
            return ShortcutDto(
                parcel.readString()!!, parcel.readInt(),
                ActivityType.valueOf(parcel.readString()!!)

            )
        }

        override fun newArray(size: Int): Array<ShortcutDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutDto> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shortcutName)
        out.writeInt(shortcutIconRes)
        out.writeString(activityType.name)
    }
}
