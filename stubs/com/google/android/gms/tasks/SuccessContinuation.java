// Stand-in for Play services' SuccessContinuation: turns a successful result into a follow-up task.
package com.google.android.gms.tasks;

public interface SuccessContinuation
{
	Task then(Object result);
}
