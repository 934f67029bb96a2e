/*
 * Callback carrying the name of a header that should expand.
 */
package com.welnoren.phone.security.listener;

public interface ListenChangePrivateAlbum {
    void onExpandHeader(String name);
}
