// Stand-in for the ad-quality SDK bridge type EventBridge$7, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class EventBridge$7 {
    public EventBridge bridge;
}
