/*
 * Click callback overloaded for a group (GroupItemFile) or a single entry (ItemList); Java picks
 * the overload by argument type.
 */
package com.welnoren.phone.security.listener;

import com.welnoren.phone.security.model.GroupItemFile;
import com.welnoren.phone.security.utils.getfile.ItemList;

public interface ItemClickListener {
    void itemClicked(GroupItemFile listItemFileArrayList);
    void itemClicked(ItemList itemList);
}
