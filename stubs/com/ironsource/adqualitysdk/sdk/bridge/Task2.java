// Stand-in for the ad-quality SDK bridge type Task2, absent from the tree: only the members the bridge uses, default results.
package com.ironsource.adqualitysdk.sdk.bridge;

public class Task2 implements Runnable {
    public static int cycleCount;
    public static int cycleIndex;
    public Object deviceId;
    public Object host;
    public Object key;
    public Object resultListener;
    public Object token;
    public Object url;
    public Object userAgent;
    public static String decodeString(char p0, int p1, int p2) {
        return null;
    }
    public static String decodeText(String p0, boolean p1, int[] p2) {
        return null;
    }
    public void execute() throws Exception {
    }
    public boolean isBusy() {
        return false;
    }
    public void run() {
    }
    public void setState(Task2.TaskState p0) {
    }
    public static class TaskResultListener {
    }
    public static class TaskState {
        public static Task2.TaskState ATTACHED;
    }
}
