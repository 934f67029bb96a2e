/*
 * A task that marks the parent task's launcher active, then has it run loadMain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Launcher$1$3 extends Task3 {
    public Launcher$1 parentTask;

    public Launcher$1$3(Launcher$1 task) {
        this.parentTask = task;
    }

    @Override
    public final void execute() {
        Launcher.setActive(this.parentTask.launcher, true);
        this.parentTask.launcher.loadMain();
    }
}
