/*
 * Lists three password-screen modes; declaration order fixes each constant's ordinal().
 */
package com.welnoren.phone.security.ui.screen.private_album;

public enum LockPassTypeScreen {
    CHANGE_PASS,
    NORMAL_PASS,
    CREATE_PASS
}
