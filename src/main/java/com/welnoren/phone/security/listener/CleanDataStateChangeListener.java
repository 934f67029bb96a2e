/*
 * Callbacks for a grouped file list: deleting selected items keyed by their group, deleting one
 * whole group, and a String-to-Long size map sent when the selection changes.
 */
package com.welnoren.phone.security.listener;

import com.welnoren.phone.security.model.GroupItemFile;
import com.welnoren.phone.security.utils.getfile.ItemList;

import java.util.HashMap;
import java.util.LinkedHashMap;

public interface CleanDataStateChangeListener {
    void onSelectItemDelete(LinkedHashMap<GroupItemFile, ItemList> itemFileListHashMap);
    void onSelectHeaderDelete(GroupItemFile arrayListSection);
    void onUpdateSellectSize(HashMap<String, Long> path);
}
