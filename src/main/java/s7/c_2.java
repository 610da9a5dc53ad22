/*
 * Supplies a SuccessContinuation that wraps whatever reply it receives, null included, in an
 * already completed task.
 */
package s7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;

public class c_2
{
	/** Gives a task holding the reply it is handed. */
	public static final SuccessContinuation b = reply -> {
		TaskCompletionSource source = new TaskCompletionSource();
		source.setResult(reply);
		return source.getTask();
	};
}
