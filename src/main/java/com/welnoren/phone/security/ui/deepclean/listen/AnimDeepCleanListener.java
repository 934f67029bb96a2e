/*
 * Single-method callback invoked when an animation stops.
 */
package com.welnoren.phone.security.ui.deepclean.listen;

public interface AnimDeepCleanListener {
    void onStop();
}
