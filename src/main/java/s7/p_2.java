/*
 * Direct executor: each task runs on the caller before execute returns.
 */
package s7;

import java.util.concurrent.Executor;

public class p_2
{
	/** Runs each task at once on the calling thread. */
	public static final Executor a = Runnable::run;
}
