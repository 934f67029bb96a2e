package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class TaskManager {

    public Map<String, Task2> tasks = new HashMap<>();

    public TaskManager() {
        new Handler(Looper.getMainLooper());
    }

    public final synchronized boolean isIdle() {
        // Iterates over a copy of the values; an empty map counts as idle.
        for (Task2 task : new ArrayList<>(tasks.values())) {
            if (task.isBusy()) return false;
        }
        return true;
    }

    /**
     * Redeclares the TaskCallback2 callbacks for listeners of the manager.
     */
    public interface TaskListener extends TaskCallback2 {

        @Override
        void onSuccess(JSONObject data, Object first, Object second);

        @Override
        void onSuccessData(JSONObject data, Object first, Object second, Object third);

        @Override
        void onError(JSONObject data, Object first, Object second);

        @Override
        void onErrorData(JSONObject data, Object first, Object second, Object third);

        @Override
        void onCancel(JSONObject data, Object first, Object second);

        @Override
        void onStart(JSONObject data, Object first, Object second);

        @Override
        void onStartData(JSONObject data, Object first, Object second, Object third);

        @Override
        void onProgress(JSONObject data, Object first, Object second);
    }

	public static Task2 getTask(TaskManager manager, String taskName) {
		// Returns null rather than throwing when lookups happen after the map has been dropped.
		return manager.tasks != null ? manager.tasks.get(taskName) : null;
	}
}
