/*
 * Carries a finished event from an EventBuildTask to the main thread and, when run, passes it to
 * that task's listener through onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class EventGeneratedNotifier
        extends SafeTask
{
    public JSONObject event;
    public EventBuildTask outer;

    public EventGeneratedNotifier(EventBuildTask task, JSONObject eventJson)
    {
        super();
        outer = task;
        event = eventJson;
    }

    @Override
    public final void run()
    {
        outer.listener.onEventGenerated(event);
    }
}
