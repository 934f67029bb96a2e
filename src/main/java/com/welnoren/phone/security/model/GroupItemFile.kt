package com.welnoren.phone.security.model

import android.os.Parcel
import android.os.Parcelable

import com.welnoren.phone.security.utils.getfile.ItemList

import java.util.ArrayList

class GroupItemFile : Parcelable {
    var title: String? = null
    /**
     * Holds TYPE_FILE or TYPE_CACHE; the default 0 equals TYPE_FILE.
     */
    var type = 0
    var totalSize: Long = 0
    var items = ArrayList<ItemList>()
    var isCheck = false
    var lastModifi = "01:01:22"
    var isExpanded = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int, so the two must change together.
        out.writeInt(1)
    }

    companion object {
        const val TYPE_FILE = 0
        const val TYPE_CACHE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GroupItemFile> = object : Parcelable.Creator<GroupItemFile> {
            override fun createFromParcel(parcel: Parcel): GroupItemFile {
                parcel.readInt()
                return GroupItemFile()
            }

            override fun newArray(size: Int): Array<GroupItemFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
