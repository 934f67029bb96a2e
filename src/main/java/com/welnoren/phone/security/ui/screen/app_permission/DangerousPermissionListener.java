package com.welnoren.phone.security.ui.screen.app_permission;

/**
 * Click callbacks: onClickItem receives an app's package name, and onMoreClick receives a
 * permission code.
 */
public interface DangerousPermissionListener {
    void onClickItem(String permission);
    void onMoreClick(int pos);
}
