package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskManager$5 extends Task3 {
    public TaskManager manager;

    public TaskManager$5(TaskManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.tasks.clear();
        this.manager.tasks = null;
    }
}
