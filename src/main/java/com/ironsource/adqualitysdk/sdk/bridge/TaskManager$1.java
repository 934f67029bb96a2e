package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskManager$1 extends Task3 {
    public TaskManager manager;
    public String taskName;
    public Task2.TaskResultListener resultListener;

    public TaskManager$1(TaskManager manager, String taskName, Task2.TaskResultListener resultListener) {
        super();
        this.manager = manager;
        this.taskName = taskName;
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        Task2 task = TaskManager.getTask(manager, taskName);
        if (task!=null) {
            Task2.TaskResultListener listener = this.resultListener;
            // Advances the shared branch counters; an odd step ends in an ArithmeticException.
            int step = Task2.cycleCount + 71;
            Task2.cycleIndex = step % 128;
            int parity = step % 2;
            task.resultListener = listener;
            task.setState(Task2.TaskState.ATTACHED);
            // Example: cycleCount 0 gives step 71 and cycleIndex 71, then nextStep 164 and
            // cycleCount 36; 164 is even, so the ternary yields 72 and no exception follows.
            int nextStep = Task2.cycleIndex + 93;
            Task2.cycleCount = nextStep % 128;
            if ((nextStep % 2 != 0 ? 37 : 72) != 72) {
                try {
                    int trap = 35 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
    }
}
