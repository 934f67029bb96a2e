/*
 * Mutable album record holding an id, a name, a cover URI string and a list of MediaObject items.
 * It is built either all at once or empty and then filled through setters.
 */
package com.welnoren.phone.security.model;

import java.util.ArrayList;

public class AlbumMedia {
    private int id;
    private String name;
    private String coverUri;
    private ArrayList<MediaObject> albumPhotos;

    public AlbumMedia(int id, String name, String coverUri, ArrayList<MediaObject> albumPhotos) {
        this.id = id;
        this.name = name;
        this.coverUri = coverUri;
        this.albumPhotos = albumPhotos;
    }

    public AlbumMedia() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    /**
     * Creates an empty list on demand when none is set, so callers never get null and any items
     * they add stay on this album.
     */
    public ArrayList<MediaObject> getAlbumPhotos() {
        if (albumPhotos == null)
            albumPhotos = new ArrayList<>();
        return albumPhotos;
    }

    /**
     * Null is accepted here; the next getAlbumPhotos call replaces it with a fresh empty list.
     */
    public void setAlbumPhotos(ArrayList<MediaObject> albumPhotos) {
        this.albumPhotos = albumPhotos;
    }
}
