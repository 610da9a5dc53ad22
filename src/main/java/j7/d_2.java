/*
 * A warning logger with a tag; the constructor is private, so c, tagged GoogleAuthUtil, is the
 * only instance.
 */
package j7;

import android.util.Log;

/** The auth calls' logger. */
public class d_2
{
	public static final d_2 c = new d_2("GoogleAuthUtil");
	
	private final String tag;
	
	private d_2(String tag)
	{
		this.tag = tag;
	}
	
	/** Logs a warning formatted from format and args. */
	public void f(String format, Object[] args)
	{
		// String.format fills format from args, so a format and its arguments that do not match
		// throw before anything is logged.
		Log.w(tag, String.format(format, args));
	}
}
