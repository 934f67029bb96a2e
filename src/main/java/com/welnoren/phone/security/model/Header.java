package com.welnoren.phone.security.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list header holding a non-null name.
 */
public final class Header {
    private String name;

    public Header(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Always 1, which is the type value this row reports to its list.
     */
    public int getItemType() {
        return 1;
    }
}
