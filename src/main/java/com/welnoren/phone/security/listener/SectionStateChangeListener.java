/*
 * Callbacks for a collapsible grouped list: a checkbox toggled on an entry or a group header, and
 * a group opening or closing.
 */
package com.welnoren.phone.security.listener;

import com.welnoren.phone.security.model.GroupItemFile;
import com.welnoren.phone.security.utils.getfile.ItemList;

public interface SectionStateChangeListener {
    void onSelectCheckboxItem(ItemList listItemsFile, boolean isChecked);
    void onSelectItemHeader(GroupItemFile header,boolean isChecked);
    void onSectionStateChanged(GroupItemFile listFileSection, boolean isOpen);
}
