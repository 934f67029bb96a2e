/*
 * Enum of notification constants; its single value carries the int id 89300, read through getId.
 */
package com.welnoren.phone.security.model;

public enum NotificationConstant {
    NOTIFY_REMIND_RECENT(89300);
    private final int id;

    NotificationConstant(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
