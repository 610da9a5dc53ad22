// Stand-in for Play services' TaskCompletionSource: the producer's side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource
{
	private final Task task = new Task();
	
	public Task getTask()
	{
		return task;
	}
	
	public void setResult(Object result)
	{
		// A repeat overwrites here, whereas Play services throws.
		task.finish(result, null);
	}
	
	public void setException(Exception e)
	{
		task.finish(null, e);
	}
}
