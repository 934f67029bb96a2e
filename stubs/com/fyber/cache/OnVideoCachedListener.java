// Stand-in for the outside SDK type com.fyber.cache.OnVideoCachedListener (no registry serves it), named only by the ad-quality bridge.
package com.fyber.cache;

public class OnVideoCachedListener {
}
