/*
 * Holds one entry of a file or folder listing, with its path, names, sizes, dates, flags and media
 * identifiers, as mutable properties with defaults so a caller sets only what it needs. Two
 * derived properties turn path into a File and into its last path segment. Equality and hashing
 * cover every property except fileId. Instances travel between Android components as a Parcelable:
 * writeToParcel writes the properties in a fixed sequence, and the CREATOR companion reads them
 * back in that same sequence into the constructor's positional parameters.
 */
package com.welnoren.phone.security.base

import android.os.Parcel
import android.os.Parcelable

import java.io.File

class HomeSubListDto(
    var path: String = "",
    var name: String = "",
    var dateFolder: Long = 0L,
    var fileType: Int = 0,
    var dataString: String = "",
    var dataFloat: Float = 0f,
    var iconInt: Int = 0,
    var totalSize: Long = 0L,
    var freeSize: Long = 0L,
    var permissions: String? = null,
    var symlink: String? = null,
    var sizeString: String? = null,
    var isDirectory: Boolean = false,
    var date: Long = 0L,
    var longSize: Long = 0L,
    var dateModification: String = "",
    var isShowThumb: Boolean = false,
    var childSize: Int = 0,
    var isChecked: Boolean = false,
    var parentPath: String = "",
    var uriString: String = "",
    var durationString: String = "",
    var isHidden: Boolean = false,
    var fileId: Long = 0L,
    var bucketName: String = ""
) :
    Parcelable {
    /**
     * Builds a new File from path on every access, so nothing is cached between calls.
     */
    val file: File
        get() = File(path)

    /**
     * Drops one trailing slash and returns the text after the last '/', so
     * "/storage/emulated/0/DCIM/" becomes "DCIM".
     */
    val name1: String
        get() {
            var workingPath = path
            // Only a single slash is removed, so "a//" becomes "a/" and gives an empty name, and
            // "/" alone also gives an empty string.
            if (workingPath.endsWith("/")) {
                workingPath = path.substring(0, path.length - 1)
            }
            // With no '/' present, lastIndexOf returns -1 and the +1 makes the start 0, so
            // "notes.txt" is returned whole.
            return workingPath.substring(workingPath.lastIndexOf('/') + 1)
        }

    /**
     * After an identity shortcut and an exact runtime class check, compares every property except
     * fileId, so entries that differ only in fileId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeSubListDto

        if (path != other.path) return false
        if (name != other.name) return false
        if (dateFolder != other.dateFolder) return false
        if (fileType != other.fileType) return false
        if (dataString != other.dataString) return false
        if (dataFloat != other.dataFloat) return false
        if (iconInt != other.iconInt) return false
        if (totalSize != other.totalSize) return false
        if (freeSize != other.freeSize) return false
        if (permissions != other.permissions) return false
        if (symlink != other.symlink) return false
        if (sizeString != other.sizeString) return false
        if (isDirectory != other.isDirectory) return false
        if (date != other.date) return false
        if (longSize != other.longSize) return false
        if (dateModification != other.dateModification) return false
        if (isShowThumb != other.isShowThumb) return false
        if (childSize != other.childSize) return false
        if (isChecked != other.isChecked) return false
        if (parentPath != other.parentPath) return false
        if (uriString != other.uriString) return false
        if (durationString != other.durationString) return false
        if (isHidden != other.isHidden) return false
        if (bucketName != other.bucketName) return false

        return true
    }

    /**
     * Uses the same properties as equals, leaving out fileId, so equal entries hash alike. Each
     * step multiplies the running value by 31 and adds the next property's hash, with 0 for a null
     * string. Because every input is a var, changing an entry while it sits in a hash-based set or
     * serves as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dateFolder.hashCode()
        result = 31 * result + fileType
        result = 31 * result + dataString.hashCode()
        result = 31 * result + dataFloat.hashCode()
        result = 31 * result + iconInt
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + freeSize.hashCode()
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (symlink?.hashCode() ?: 0)
        result = 31 * result + (sizeString?.hashCode() ?: 0)
        result = 31 * result + isDirectory.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + longSize.hashCode()
        result = 31 * result + dateModification.hashCode()
        result = 31 * result + isShowThumb.hashCode()
        result = 31 * result + childSize
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + parentPath.hashCode()
        result = 31 * result + uriString.hashCode()
        result = 31 * result + durationString.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + bucketName.hashCode()
        return result
    }

    /**
     * Writes all 25 properties, fileId included, in constructor order. Booleans go out as 1 or 0
     * and are read back with readInt() != 0. Any change to this order must be made in
     * createFromParcel as well, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeLong(dateFolder)
        parcel.writeInt(fileType)
        parcel.writeString(dataString)
        parcel.writeFloat(dataFloat)
        parcel.writeInt(iconInt)
        parcel.writeLong(totalSize)
        parcel.writeLong(freeSize)
        parcel.writeString(permissions)
        parcel.writeString(symlink)
        parcel.writeString(sizeString)
        parcel.writeInt(if (isDirectory) 1 else 0)
        parcel.writeLong(date)
        parcel.writeLong(longSize)
        parcel.writeString(dateModification)
        parcel.writeInt(if (isShowThumb) 1 else 0)
        parcel.writeInt(childSize)
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(parentPath)
        parcel.writeString(uriString)
        parcel.writeString(durationString)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeLong(fileId)
        parcel.writeString(bucketName)
    }

    /**
     * Returns 0 because no property is a file descriptor that needs special parcel handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike equals, this text includes fileId, so two equal entries can print differently.
     */
    override fun toString(): String {
        return "HomeSubListDto(path=$path, name=$name, dateFolder=$dateFolder, fileType=$fileType, dataString=$dataString, dataFloat=$dataFloat, iconInt=$iconInt, totalSize=$totalSize, freeSize=$freeSize, permissions=$permissions, symlink=$symlink, sizeString=$sizeString, isDirectory=$isDirectory, date=$date, longSize=$longSize, dateModification=$dateModification, isShowThumb=$isShowThumb, childSize=$childSize, isChecked=$isChecked, parentPath=$parentPath, uriString=$uriString, durationString=$durationString, isHidden=$isHidden, fileId=$fileId, bucketName=$bucketName)"
    }

    /**
     * Naming the companion object CREATOR provides the static field that Android looks up to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<HomeSubListDto> {
        /**
         * Reads the values back in the order writeToParcel wrote them. Strings from non-null
         * properties use !!, so a parcel holding null in one of those places throws
         * NullPointerException. The three nullable strings pass through as null.
         */
        override fun createFromParcel(parcel: Parcel): HomeSubListDto {
            return HomeSubListDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls.
         */
        override fun newArray(size: Int): Array<HomeSubListDto?> {
            return arrayOfNulls(size)
        }
    }


}
