/*
 * Gathers audio files from the folders of one social app through LoadFileImages.collect, on the
 * caller's thread. The listener gets the list, then the total in bytes. Unlike the picture and
 * video lists, no file paths are sent one by one.
 */
package com.welnoren.phone.security.ui.screen.loadfile;

import android.app.Activity;

import com.welnoren.phone.security.utils.getfile.ItemList;

import java.util.ArrayList;

/**
 * Lists the audio files (voice messages, music) a social app has saved on shared storage, found
 * as LoadFileImages finds pictures.
 */
public class LoadFileAudios {
    static final String[] EXTENSIONS = {".mp3", ".aac", ".amr", ".m4a", ".ogg", ".opus", ".wav", ".flac"};

    public interface OnLoadAudioFilesListener {
        void onLoadFile(ArrayList<ItemList> list);

        void totalLongFile(long totalFile);
    }

    public final Activity fragmentActivity;
    public final String typeApp;
    public final OnLoadAudioFilesListener listener;

    public LoadFileAudios(Activity fragmentActivity, String typeApp, OnLoadAudioFilesListener listener) {
        this.fragmentActivity = fragmentActivity;
        this.typeApp = typeApp;
        this.listener = listener;
    }

    public void listFileAudios() {
        ArrayList<ItemList> list = new ArrayList<>();
        // Items get type 3. A null or empty typeApp gives an empty list and a total of 0.
        long total = LoadFileImages.collect(typeApp, EXTENSIONS, 3, list);
        listener.onLoadFile(list);
        listener.totalLongFile(total);
    }
}
