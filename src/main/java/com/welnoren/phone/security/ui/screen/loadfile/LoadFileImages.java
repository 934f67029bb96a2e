package com.welnoren.phone.security.ui.screen.loadfile;

import android.app.Activity;
import android.os.Environment;

import com.welnoren.phone.security.utils.getfile.ItemList;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the pictures a social app has saved on shared storage: every folder whose name contains
 * the app name (typeApp, e.g. "Zalo"), searched a few levels below the storage root, including
 * Android/media. Runs on the caller's thread and reports each file name, the list and its total
 * size to the listener.
 */
public class LoadFileImages {
    /**
     * Caps both the folder search and the walk inside a matching folder. This bounds the time
     * spent on a deep storage tree.
     */
    static final int MAX_DEPTH = 4;
    /**
     * Compared with lower-cased names, so the entries must stay lower case.
     */
    static final String[] EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};

    public interface OnLoadImageFilesListener {
        void onLoadFile(ArrayList<ItemList> list);

        void totalLongFile(long totalFile);

        void loadNameFile(String path);
    }

    public final Activity fragmentActivity;
    public final String typeApp;
    public final OnLoadImageFilesListener listener;

    public LoadFileImages(Activity fragmentActivity, String typeApp, OnLoadImageFilesListener listener) {
        this.fragmentActivity = fragmentActivity;
        this.typeApp = typeApp;
        this.listener = listener;
    }

    public void listImages() {
        ArrayList<ItemList> list = new ArrayList<>();
        // Type 1 marks image items.
        long total = collect(typeApp, EXTENSIONS, 1, list);
        // Names are reported only after the whole search has finished, not while it runs.
        for (ItemList item : list) {
            listener.loadNameFile(item.path);
        }
        listener.onLoadFile(list);
        listener.totalLongFile(total);
    }

    /** Fills list with the files of the app's folders that end in one of extensions; returns their size in bytes. */
    static long collect(String typeApp, String[] extensions, int type, ArrayList<ItemList> list) {
        File root = Environment.getExternalStorageDirectory();
        // With no storage root or no app name, nothing is listed and the total is 0.
        if (root == null || typeApp == null || typeApp.isEmpty()) return 0;
        // Locale.ROOT keeps the case folding the same whatever the device language is.
        String name = typeApp.toLowerCase(Locale.ROOT);
        ArrayList<File> folders = new ArrayList<>();
        findFolders(root, name, 0, folders);
        long total = 0;
        for (File folder : folders) {
            total += addFiles(folder, extensions, type, list, 0);
        }
        return total;
    }

    /**
     * Folders up to five levels below the root are checked. A matching folder is not searched for
     * nested matches, so its files are collected once. Unreadable folders are skipped.
     */
    private static void findFolders(File dir, String name, int depth, ArrayList<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (!child.isDirectory()) continue;
            if (child.getName().toLowerCase(Locale.ROOT).contains(name)) {
                out.add(child);
            } else if (depth < MAX_DEPTH) {
                findFolders(child, name, depth + 1, out);
            }
        }
    }

    private static long addFiles(File dir, String[] extensions, int type, ArrayList<ItemList> list, int depth) {
        File[] children = dir.listFiles();
        if (children == null) return 0;
        long total = 0;
        for (File file : children) {
            if (file.isDirectory()) {
                if (depth < MAX_DEPTH) total += addFiles(file, extensions, type, list, depth + 1);
                continue;
            }
            String fileName = file.getName().toLowerCase(Locale.ROOT);
            // The first matching extension wins; break keeps a file from being added twice.
            for (String ext : extensions) {
                if (fileName.endsWith(ext)) {
                    // For example, a 2 560-byte file becomes an item of 2 KB, rounded down, while
                    // the total gains 2 560. Files under 1 KB show 0.
                    long size = file.length();
                    // Items hold KB, as the list and the detail total read them; the total stays in bytes.
                    list.add(new ItemList(file.getPath(), file.getName(), "", false, file.lastModified(),
                            UtilsLoadAllFile.getDateFile(file.lastModified()), type, size / 1024, "", null, null, 0));
                    total += size;
                    break;
                }
            }
        }
        return total;
    }
}
