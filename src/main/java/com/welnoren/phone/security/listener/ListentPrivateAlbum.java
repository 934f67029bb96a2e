/*
 * Callback carrying the name of the header the user selected.
 */
package com.welnoren.phone.security.listener;

public interface ListentPrivateAlbum {
    void onSelectItemHeader(String name);
}
