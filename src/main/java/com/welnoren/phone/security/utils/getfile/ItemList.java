/*
 * Holds one listed file or media entry: path, title, duration text, an image flag, modification
 * time both raw and formatted, a type code, byte size, bucket name, and optional position and
 * list-size counters. Every constructor ends in the masked one, which fills defaults and then
 * rejects a null bucketName; equals, hashCode and toString all cover the same eleven fields.
 */
package com.welnoren.phone.security.utils.getfile;

import kotlin.jvm.internal.Intrinsics;
import com.welnoren.phone.security.ui.screen.loadfile.UtilsLoadAllFile;

import java.io.File;

public final class ItemList {
    public String path;
    public String title;
    public String duration;
    public boolean checkImage;
    /**
     * In the File constructor this is File.lastModified() in milliseconds, and dateString is that
     * value formatted by UtilsLoadAllFile.getDateFile.
     */
    public long dateModify;
    public String dateString;
    /**
     * The File constructor always sets 1.
     */
    public int type;
    public long sizeFile;
    public String bucketName;
    /**
     * positionItem and sizeList are never taken from arguments; each starts as 0 or null depending
     * on the mask bits, and both are public and mutable.
     */
    public Integer positionItem;
    public Integer sizeList;


    public ItemList(String path, String title, String duration, boolean checkImage, long dateModify, String dateString, int type, long sizeFile, String bucketName, Integer positionItem, Integer sizeList, int defaultsMask) {
        // Bits of defaultsMask select default values for the trailing arguments;
        // the passed positionItem and sizeList are not used.
        if ((defaultsMask & 0x100) != 0) {
            bucketName = "";
        }
        // Bit 0x200 makes positionItem 0 and bit 0x400 makes sizeList 0, while a clear bit leaves
        // the field null. For example, mask 0x600 gives 0 and 0, and mask 0 gives null and null.
        Integer initialPosition = (defaultsMask & 0x200) != 0 ? Integer.valueOf(0) : null;
        Integer initialSize = (defaultsMask & 0x400) != 0 ? Integer.valueOf(0) : null;
        // The check runs after the default substitution, so a null bucketName gets through only
        // when bit 0x100 replaced it; otherwise construction fails with an exception.
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.checkImage = checkImage;
        this.dateModify = dateModify;
        this.dateString = dateString;
        this.type = type;
        this.sizeFile = sizeFile;
        this.bucketName = bucketName;
        this.positionItem = initialPosition;
        this.sizeList = initialSize;
    }

    /**
     * The call without the trailing arguments: positionItem and sizeList start at 0.
     */
    public ItemList(String path, String title, String duration, boolean checkImage, long dateModify, String dateString, int type, long sizeFile, String bucketName) {
        // Mask 0x600 lacks bit 0x100, so a null bucketName here is not replaced and the check
        // rejects it.
        this(path, title, duration, checkImage, dateModify, dateString, type, sizeFile, bucketName, null, null, 0x600);
    }

    /**
     * An item for a file on disk: name, last-modified date and length come from the file.
     */
    public ItemList(File file) {
        // Duration and bucketName are empty, checkImage is false and type is 1; lastModified is
        // read once for the raw value and again for the formatted string.
        this(file.getPath(), file.getName(), "", false, file.lastModified(),
                UtilsLoadAllFile.getDateFile(file.lastModified()), 1, file.length(), "", null, null, 0x600);
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal and null against non-null as unequal, so two
     * items whose positionItem and sizeList are both null still match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemList)) {
            return false;
        }

        ItemList other = (ItemList) o;
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (checkImage != other.checkImage) {
            return false;
        }
        if (dateModify != other.dateModify) {
            return false;
        }
        if (!Intrinsics.areEqual(dateString, other.dateString)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (sizeFile != other.sizeFile) {
            return false;
        }
        if (!Intrinsics.areEqual(bucketName, other.bucketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(positionItem, other.positionItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(sizeList, other.sizeList)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the same fields as equals with the multiply-by-31 pattern, so equal items share a
     * hash; each long folds its high 32 bits into its low 32 bits with XOR, and a null path,
     * title, positionItem or sizeList adds 0.
     */
    @Override
    public int hashCode() {
        int result = ((path == null ? 0 : path.hashCode()) * 31) + (title == null ? 0 : title.hashCode());
        int result2 = (((((((((result * 31) + duration.hashCode()) * 31) + (checkImage ? 1 : 0)) * 31) + ((int) (dateModify ^ (dateModify >>> 32)))) * 31) + dateString.hashCode()) * 31) + type;
        long sizeFile = this.sizeFile;
        return (((((((result2 * 31) + ((int) (sizeFile ^ (sizeFile >>> 32)))) * 31) + bucketName.hashCode()) * 31) + (positionItem == null ? 0 : positionItem.hashCode())) * 31) + (sizeList != null ? sizeList.hashCode() : 0);
    }

    @Override
    public String toString() {
        String path = this.path;
        String title = this.title;
        String duration = this.duration;
        boolean checkImage = this.checkImage;
        long dateModify = this.dateModify;
        String dateString = this.dateString;
        int type = this.type;
        long sizeFile = this.sizeFile;
        String bucketName = this.bucketName;
        Integer positionItem = this.positionItem;
        Integer sizeList = this.sizeList;
        return "ItemList(path=" + path + ", title=" + title + ", duration=" + duration + ", checkImage=" + checkImage + ", dateModify=" + dateModify + ", dateString=" + dateString + ", type=" + type + ", sizeFile=" + sizeFile + ", bucketName=" + bucketName + ", positionItem=" + positionItem + ", sizeList=" + sizeList + ")";
    }

}
