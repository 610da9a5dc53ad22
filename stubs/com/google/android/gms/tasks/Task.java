// Stand-in for Play services' Task: the outcome of an asynchronous call, set once through a TaskCompletionSource.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task
{
	private boolean complete;
	private Object result;
	private Exception exception;
	private final List<Runnable> waiting = new ArrayList<>();
	
	public boolean isSuccessful()
	{
		return complete && exception == null;
	}
	
	/**
	 * Gives null before completion or after a failure, whereas Play services' getResult throws
	 * instead.
	 */
	public Object getResult()
	{
		return result;
	}
	
	/** Once this succeeds, runs continuation on executor and takes on the outcome of the task it gives; a failure passes on. */
	public Task onSuccessTask(Executor executor, SuccessContinuation continuation)
	{
		TaskCompletionSource next = new TaskCompletionSource();
		whenDone(() -> executor.execute(() -> (exception != null ? this : continuation.then(result)).passTo(next)));
		return next.getTask();
	}
	
	void finish(Object value, Exception failure)
	{
		synchronized(this)
		{
			result = value;
			exception = failure;
			complete = true;
		}
		for(Runnable action : waiting) action.run();
	}
	
	private void whenDone(Runnable action)
	{
		synchronized(this)
		{
			if(!complete)
			{
				waiting.add(action);
				return;
			}
		}
		action.run();
	}
	
	private void passTo(TaskCompletionSource source)
	{
		whenDone(() -> source.getTask().finish(result, exception));
	}
}
