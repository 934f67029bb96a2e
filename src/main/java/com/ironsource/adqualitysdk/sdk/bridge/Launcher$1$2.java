/*
 * A task that has the parent task's launcher load its fallback, then marks that launcher inactive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Launcher$1$2 extends Task3 {
    public Launcher$1 parentTask;

    public Launcher$1$2(Launcher$1 task) {
        this.parentTask = task;
    }

    @Override
    public final void execute() {
        this.parentTask.launcher.loadFallback();
        Launcher.setActive(this.parentTask.launcher, false);
    }
}
