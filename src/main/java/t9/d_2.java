/*
 * Tracks pending task sources in a plain HashSet, so every access must synchronize on f.
 */
package t9;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** Holds the task sources still waiting for an answer, guarded by f. */
public class d_2
{
	public final Set<TaskCompletionSource> e = new HashSet<>();
	public final Object f = new Object();
}
