/*
 * Click callback, overloaded for a file group header and for a single duplicate entry.
 */
package com.welnoren.phone.security.ui.deepclean.listen;

import com.welnoren.phone.security.ui.deepclean.model.DuplicateOb;
import com.welnoren.phone.security.ui.deepclean.model.GroupItemFile;

public interface ItemClickListener {
    void itemClicked(GroupItemFile groupItemFile);
    void itemClicked(DuplicateOb duplicateOb);
}
