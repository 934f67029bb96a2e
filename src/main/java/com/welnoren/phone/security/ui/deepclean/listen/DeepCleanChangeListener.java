/*
 * Callbacks that report selection for deletion: chosen entries keyed by their group, a whole group
 * chosen, and selected sizes keyed by string.
 */
package com.welnoren.phone.security.ui.deepclean.listen;

import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb;
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile;

import java.util.HashMap;
import java.util.LinkedHashMap;

public interface DeepCleanChangeListener {
    void onSelectItemDelete(LinkedHashMap<GroupItemFile, DuplicateOb> listFileDelete);
    void onSelectHeaderDelete(GroupItemFile listFileDelete);
    void onUpdateSellectSize(HashMap<String, Long> fileDelete);
}
