/*
 * Single callback fired when an animation stops.
 */
package com.welnoren.phone.security.listener.animation;

public interface AnimationListener {
    void onStop();
}
