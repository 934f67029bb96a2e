// Stand-in for the ad-quality SDK bridge type SdkStatus, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class SdkStatus {
    public SdkStatus() {
    }
    public SdkStatus(String p0) {
    }
    public static class State {
        public static Task2.TaskState LOADING;
        public static Task2.TaskState STARTED;
        public static Task2.TaskState STOPPED;
    }
}
