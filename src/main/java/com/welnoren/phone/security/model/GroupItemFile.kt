/*
 * Groups ItemList entries under a title, with a type, a total size and check and expand flags, and
 * makes the group Parcelable. writeToParcel writes a leading int, the group's own fields, the item
 * count and then eleven fields per item. CREATOR.createFromParcel reads the same values in the
 * same order and rebuilds each ItemList. On read, a null lastModifi keeps its default and a null
 * bucketName becomes an empty string.
 */
package com.welnoren.phone.security.model

import android.os.Parcel
import android.os.Parcelable

import com.welnoren.phone.security.utils.getfile.ItemList

import java.util.ArrayList

class GroupItemFile : Parcelable {
    var title: String? = null
    var type = 0
    /**
     * Not computed from items here.
     */
    var totalSize: Long = 0
    var items = ArrayList<ItemList>()
    var isCheck = false
    /**
     * This default is also kept when the parcel holds null for this field.
     */
    var lastModifi = "01:01:22"
    var isExpanded = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads these values in this order, so the two must change together.
        out.writeInt(1)
        out.writeString(title)
        out.writeInt(type)
        out.writeLong(totalSize)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (isCheck) 1 else 0)
        out.writeString(lastModifi)
        out.writeInt(if (isExpanded) 1 else 0)
        // The count comes before the items so that the reader's repeat knows how many items to
        // rebuild.
        out.writeInt(items.size)
        for (item in items) {
            out.writeString(item.path); out.writeString(item.title); out.writeString(item.duration)
            out.writeInt(if (item.checkImage) 1 else 0); out.writeLong(item.dateModify)
            out.writeString(item.dateString); out.writeInt(item.type); out.writeLong(item.sizeFile)
            // writeValue tags each value with its type, so a null Int survives and is returned by
            // readValue.
            out.writeString(item.bucketName); out.writeValue(item.positionItem); out.writeValue(item.sizeList)
        }
    }

    companion object {
        const val TYPE_FILE = 0
        const val TYPE_CACHE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GroupItemFile> = object : Parcelable.Creator<GroupItemFile> {
            override fun createFromParcel(parcel: Parcel): GroupItemFile {
                parcel.readInt()
                return GroupItemFile().apply {
                    title = parcel.readString()
                    type = parcel.readInt()
                    totalSize = parcel.readLong()
                    isCheck = parcel.readInt() != 0
                    // A null read here falls back to the current default.
                    lastModifi = parcel.readString() ?: lastModifi
                    isExpanded = parcel.readInt() != 0
                    repeat(parcel.readInt()) {
                        // The arguments are read in the same order that writeToParcel wrote them,
                        // and a null bucketName becomes an empty string.
                        val item = ItemList(parcel.readString(), parcel.readString(), parcel.readString(),
                            parcel.readInt() != 0, parcel.readLong(), parcel.readString(), parcel.readInt(),
                            parcel.readLong(), parcel.readString() ?: "")
                        item.positionItem = parcel.readValue(null) as Int?
                        item.sizeList = parcel.readValue(null) as Int?
                        items.add(item)
                    }
                }
            }

            // Returns an array of nulls of the requested length.
            override fun newArray(size: Int): Array<GroupItemFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
