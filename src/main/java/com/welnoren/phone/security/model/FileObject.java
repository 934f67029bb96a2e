/*
 * File record that Gson maps to JSON under keys equal to the field names: name, path, type,
 * favorite and recent flags, size and last-modified time. Equality and hashing use only path, so
 * two records for the same path count as one file whatever their other fields hold.
 */
package com.welnoren.phone.security.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FileObject {

    @SerializedName("nameFile")
    private String nameFile;
    @SerializedName("path")
    private String path;
    @SerializedName("type")
    private String type;
    @SerializedName("isFavorite")
    private boolean isFavorite;
    @SerializedName("isRecent")
    private boolean isRecent;
    @SerializedName("sizeFile")
    private long sizeFile;
    @SerializedName("lastModify")
    private long lastModify;

    /**
     * Full constructor; path comes first and nameFile third, which differs from the field order.
     */
    public FileObject(String path, String type, String nameFile, boolean isFavorite, boolean isRecent, long sizeFile, long lastModify) {
        this.path = path;
        this.type = type;
        this.nameFile = nameFile;
        this.isFavorite = isFavorite;
        this.isRecent = isRecent;
        this.sizeFile = sizeFile;
        this.lastModify = lastModify;
    }

    /**
     * Leaves every other field at its default (null, false or 0); this is enough for lookups,
     * since equals compares path only.
     */
    public FileObject(String path) {
        this.path = path;
    }

    /**
     * Leaves path null, so all such records equal one another and any other FileObject without a
     * path.
     */
    public FileObject(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public FileObject() {
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getSizeFile() {
        return sizeFile;
    }

    public void setSizeFile(long sizeFile) {
        this.sizeFile = sizeFile;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // FileObject, even with the same path.
        if (o == null || getClass() != o.getClass()) return false;
        FileObject that = (FileObject) o;
        return Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        // Hashes path alone so it stays consistent with equals; a null path gives
        // Objects.hash(null), which is 31.
        return Objects.hash(path);
    }
}
