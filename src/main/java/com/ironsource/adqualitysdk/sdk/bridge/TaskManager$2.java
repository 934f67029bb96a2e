package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public final class TaskManager$2 extends Task3 {
    public TaskManager manager;
    public String taskName;
    public ComponentLoader response;

    public TaskManager$2(TaskManager manager, String taskName, ComponentLoader response, boolean recreate) {
        super();
        this.manager = manager;
        this.taskName = taskName;
        this.response = response;
    }

    @Override
    public final void run() {
        Task2 task = TaskManager.getTask(manager, taskName);
        if (task != null) {
            ComponentData data = this.response;
            int step = Task2.cycleIndex + 57;
            Task2.cycleCount = step % 128;
            int parity = step % 2;
            // load() runs on every execution, before any getter is read.
            data.load();
            task.userAgent = data.getUserAgent();
            task.host = data.getHost();
            task.deviceId = data.getDeviceId();
            // Two reserved values are both replaced by the same decoded default.
            if (!Task2.decodeString((char) View.resolveSizeAndState(0, 0, 0), 7 - TextUtils.getOffsetBefore("", 0),
                    Color.rgb(0, 0, 0) + 16777216).intern().equals(task.deviceId)) {
                // Reached when the id differs from the first reserved value, whose decode
                // arguments evaluate to 0, 7 and 0 because Color.rgb(0,0,0) is -16777216.
                int nextStep = Task2.cycleCount + 63;
                Task2.cycleIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                if (Task2.decodeText("", true, new int[]{}).intern().equals(task.deviceId)) {
                    // The default's arguments evaluate to 0, 3 and 7, since indexOf of '0' in an
                    // empty string is -1.
                    task.deviceId = Task2.decodeString((char) TextUtils.indexOf("", ""), 3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            TextUtils.indexOf("", '0') + 8).intern();
                }
            } else {
                task.deviceId = Task2.decodeString((char) TextUtils.indexOf("", ""), 3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        TextUtils.indexOf("", '0') + 8).intern();
            }
            // URL, token and key are copied whatever the outcome of the id check.
            task.url = data.getUrl();
            task.token = data.getToken();
            task.key = data.getKey();
        }
    }
}
