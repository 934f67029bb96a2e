/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves. No ad server is
 * reached: every load ends (posted on the main looper) in the listener's onError with an error
 * that says so, nothing is ever loaded, and a show with nothing loaded shows nothing. No ad is
 * ever made up.
 */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
