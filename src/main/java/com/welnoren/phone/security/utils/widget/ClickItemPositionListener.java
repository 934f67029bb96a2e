/*
 * Callback that receives the adapter position of a tapped list item.
 */
package com.welnoren.phone.security.utils.widget;

public interface ClickItemPositionListener {
    void onClick(int position);
}
