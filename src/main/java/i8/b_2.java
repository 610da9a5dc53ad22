/*
 * Keeps the caller's TaskCompletionSource and sets its result when the answer arrives, which
 * completes the task that listeners wait on.
 */
package i8;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Callback of a FIDO request: completes the caller's task with the service's answer. */
public class b_2
{
	private final TaskCompletionSource source;
	
	public b_2(TaskCompletionSource source)
	{
		this.source = source;
	}
	
	public void onResult(Object answer)
	{
		// setResult throws if the task is already complete, so onResult should run only once.
		source.setResult(answer);
	}
}
