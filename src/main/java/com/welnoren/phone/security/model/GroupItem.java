package com.welnoren.phone.security.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the junk list (system cache, obsolete APKs, large files ...): its title, total size
 * in bytes, selection and expansion state, type (0 files, 1 app cache) and its entries.
 * Java because Kotlin callers use both the fields and the setter forms.
 */
public class GroupItem {
    public String title;
    /**
     * Total in bytes, stored apart from items. Nothing here recomputes it when items or their
     * checks change.
     */
    public long total;
    public boolean check;
    public boolean expand;
    public int type;
    /**
     * Starts empty. It is null only after setItems(null).
     */
    public List<ChildItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ChildItem> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public void setItems(List<ChildItem> items) {
        this.items = items;
    }
}
