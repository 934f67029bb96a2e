package com.ironsource.adqualitysdk.sdk.bridge;

public final class TaskManager$4 extends Task3 {
	public TaskManager manager;
	public String taskName;
	public Task2.TaskState state;

	public TaskManager$4(TaskManager manager, String taskName, Task2.TaskState state) {
		super();
		this.manager = manager;
		this.taskName = taskName;
		this.state = state;
	}

	@Override
	public final void run() {
		Task2 task = TaskManager.getTask(manager, taskName);
		if (task!=null)
			task.setState(state);
	}
}
