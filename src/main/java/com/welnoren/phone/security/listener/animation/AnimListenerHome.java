/*
 * Animation callbacks fired on each repeat and when the animation stops.
 */
package com.welnoren.phone.security.listener.animation;

public interface AnimListenerHome {
      void onRepeatCount();
      void onStop();
}
