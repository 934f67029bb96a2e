/*
 * Callbacks for an expandable list: a group opened or closed, a group header's checkbox toggled,
 * and an entry's checkbox toggled.
 */
package com.welnoren.phone.security.ui.deepclean.listen;

import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb;
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile;

public interface SectionStateChangeListener {
    void onSectionStateChanged(GroupItemFile section, boolean isOpen);
    void onSelectItemHeader(GroupItemFile groupItemFile, boolean select);
    void onSelectCheckboxItem(DuplicateOb duplicateOb, boolean select);
}
