/*
 * Three dark-mode choices, each with a fixed int code from getValue that, unlike ordinal(), does
 * not shift if the constants are reordered.
 */
package com.welnoren.phone.security.model;

public enum DarkModeType {
    AUTO(100),
    DARK(200),
    LIGHT(300);
    private final int value;

    DarkModeType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
