/*
 * Gathers video files from the folders of one social app through LoadFileImages.collect, on the
 * caller's thread. The listener hears each file's path only after the whole search has ended, then
 * the full list, then the total size in bytes.
 */
package com.welnoren.phone.security.ui.screen.loadfile;

import android.app.Activity;

import com.welnoren.phone.security.utils.getfile.ItemList;

import java.util.ArrayList;

/**
 * Lists the videos a social app has saved on shared storage, found as LoadFileImages finds
 * pictures.
 */
public class LoadFileVideos {
    static final String[] EXTENSIONS = {".mp4", ".mkv", ".3gp", ".webm", ".mov"};

    public interface OnLoadVideosFilesListener {
        void onLoadFile(ArrayList<ItemList> list);

        void totalLongFile(long totalFile);

        void loadNameFile(String path);
    }

    public final Activity fragmentActivity;
    public final String typeApp;
    public final OnLoadVideosFilesListener listener;

    public LoadFileVideos(Activity fragmentActivity, String typeApp, OnLoadVideosFilesListener listener) {
        this.fragmentActivity = fragmentActivity;
        this.typeApp = typeApp;
        this.listener = listener;
    }

    public void listVideos() {
        ArrayList<ItemList> list = new ArrayList<>();
        // Items get type 2 and hold their size in KB, while the returned total is in bytes. A 3 MB
        // clip adds 3072 to its item and 3145728 to the total.
        long total = LoadFileImages.collect(typeApp, EXTENSIONS, 2, list);
        for (ItemList item : list) {
            listener.loadNameFile(item.path);
        }
        listener.onLoadFile(list);
        listener.totalLongFile(total);
    }
}
