/*
 * Builds a sectioned, expandable 4-column grid of private-album items on a given RecyclerView and
 * owns the flat list that SectionedExpandPrivateAlbumGridAdapter displays. Sections are registered
 * with addSection. notifyDataSetChanged then rebuilds the flat list from them, placing each header
 * and, only if that header is expanded, its items, and refreshes the adapter. A tap on a header
 * reaches listenChangePrivateAlbum.onExpandHeader with the section title. The caller is expected
 * to update the expanded state and call notifyDataSetChanged again.
 */
package com.welnoren.phone.security.ui.adapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnoren.phone.security.listener.ItemClickListener;
import com.welnoren.phone.security.listener.ListenChangePrivateAlbum;
import com.welnoren.phone.security.listener.ListentPrivateAlbum;
import com.welnoren.phone.security.listener.SectionStateChangeListener;
import com.welnoren.phone.security.model.GroupItemFile;
import com.welnoren.phone.security.utils.getfile.ItemList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SectionedExpandPrivateLayoutHelper {
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled, never replaced.
     */
    public final ArrayList<Object> mDataArrayList = new ArrayList<>();
    /**
     * Insertion order decides the order of sections in the grid. Putting a section that is already
     * present replaces its item list but keeps its original place.
     */
    public final LinkedHashMap<GroupItemFile, ArrayList<ItemList>> mHeaderDataMap = new LinkedHashMap<>();
    public final HashMap<GroupItemFile, GroupItemFile> mSectionMap = new HashMap<>();
    public final SectionStateChangeListener mSectionStateChangeListener;
    public SectionedExpandPrivateAlbumGridAdapter mSectionedExpandableGridAdapter = null;
    public final ListenChangePrivateAlbum listenChangePrivateAlbum;

    /**
     * Holds the header of the entry being flattened in notifyDataSetChanged, so that entry's items
     * follow that header's expanded state.
     */
    public GroupItemFile key = null;

    public GroupItemFile groupItemFile;

    public SectionedExpandPrivateLayoutHelper(final Context context, RecyclerView recyclerView, ItemClickListener itemClickListener, SectionStateChangeListener sectionStateChangeListener, ListenChangePrivateAlbum listenChangePrivateAlbum) {
        new HashMap();
        new LinkedHashMap();
        this.mSectionStateChangeListener = sectionStateChangeListener;
        this.listenChangePrivateAlbum = listenChangePrivateAlbum;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With a null context no adapter is created, the RecyclerView gets a null adapter, and the
        // later refreshes are skipped by the null checks.
        this.mSectionedExpandableGridAdapter = context != null ? new SectionedExpandPrivateAlbumGridAdapter(context, this.mDataArrayList, gridLayoutManager, itemClickListener, new ListentPrivateAlbum() {
            public void onSelectItemHeader(@NotNull String str) {
                Intrinsics.checkNotNullParameter(str, "nameFolder");
                SectionedExpandPrivateLayoutHelper.this.listenChangePrivateAlbum.onExpandHeader(str);
            }
        }) : null;
        recyclerView.setAdapter(this.mSectionedExpandableGridAdapter);
        SectionedExpandPrivateAlbumGridAdapter sectionedExpandPrivateAlbumGridAdapter = this.mSectionedExpandableGridAdapter;
        if (sectionedExpandPrivateAlbumGridAdapter != null) {
            sectionedExpandPrivateAlbumGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers a section under itself as key in both maps. A section equal to one already added
     * overwrites the earlier item list without adding a second header.
     */
    public final void addSection(GroupItemFile section) {
        HashMap<GroupItemFile, GroupItemFile> hashMap = this.mSectionMap;
        this.groupItemFile = section;
        hashMap.put(section, section);
        Log.d("AAAAAAAAA", "--------------------------");
        Log.d("AAAAAAAAA", String.valueOf(section.getTitle()));
        Log.d("AAAAAAAAA", "start for: " + section.getItems().size());
        this.mHeaderDataMap.put(this.groupItemFile, section.getItems());
    }

    /**
     * Empties only the section maps. The displayed list stays as it is until notifyDataSetChanged
     * rebuilds it.
     */
    public final void clearData() {
        this.mSectionMap.clear();
        this.mHeaderDataMap.clear();
    }

    /**
     * Rebuilds the flat list from scratch. For example, section A expanded with 5 items followed
     * by B collapsed with 3 yields [A, a1..a5, B], 7 positions in total.
     */
    public final void notifyDataSetChanged() {
        this.mDataArrayList.clear();
        for (Map.Entry<GroupItemFile, ArrayList<ItemList>> next : this.mHeaderDataMap.entrySet()) {
            GroupItemFile header = next.getKey();
            ArrayList<ItemList> items = next.getValue();
            // A null header adds no row and leaves key unchanged, so that entry's items depend on
            // the previous header's expanded state.
            if (header != null) {
                this.key = header;
            }
            if (header != null) {
                this.mDataArrayList.add(header);
            }
            GroupItemFile currentKey = this.key;
            boolean z = false;
            if (currentKey != null && currentKey.isExpanded()) {
                z = true;
            }
            if (z) {
                this.mDataArrayList.addAll(items);
            }
        }
        // The adapter refreshes in full because the rebuild can shift every position.
        SectionedExpandPrivateAlbumGridAdapter sectionedExpandPrivateAlbumGridAdapter = this.mSectionedExpandableGridAdapter;
        if (sectionedExpandPrivateAlbumGridAdapter != null) {
            sectionedExpandPrivateAlbumGridAdapter.notifyDataSetChanged();
        }
    }
}
