/*
 * Carries a built event from an ArrayAttachTask to the main thread and, when run, passes it to
 * that task's listener through onEventGenerated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class SessionEventNotifier
        extends SafeTask
{
    public JSONObject event;
    public ArrayAttachTask outer;

    public SessionEventNotifier(ArrayAttachTask task, JSONObject eventJson)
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
