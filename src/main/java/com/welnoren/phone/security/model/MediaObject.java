/*
 * Mutable media record with an id, name, title, album name, path, duration and a public selection
 * flag. The constructors fill only some fields and leave the rest at Java defaults.
 */
package com.welnoren.phone.security.model;

public class MediaObject {
    private int id;
    private String mediaName;
    private long duration;
    private String title;
    private String albumName;
    private String mediaPath;
/**
 * Public and not covered by setters, defaulting to false; callers set it directly to mark
 * selection.
 */
public boolean isSelected;
    /**
     * This is the only constructor that sets duration; no constructor sets id or albumName.
     */
    public MediaObject(String title, String mediaName, String mediaPath, long duration) {
        this.title = title;
        this.mediaName = mediaName;
        this.mediaPath = mediaPath;
        this.duration = duration;
    }
    /**
     * Leaves duration and id at 0 and albumName null.
     */
    public MediaObject(String title, String mediaName, String mediaPath) {
        this.title = title;
        this.mediaName = mediaName;
        this.mediaPath = mediaPath;
    }


    /**
     * Sets only name and path; title and albumName stay null and duration stays 0 until the
     * setters run.
     */
    public MediaObject(String mediaName, String mediaPath) {
        this.mediaName = mediaName;
        this.mediaPath = mediaPath;
    }
    public MediaObject() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }
}
