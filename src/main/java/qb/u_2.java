/*
 * Checked exception whose public code field is fixed at construction.
 */
package qb;

/** A failure reported by a service, with its status code. */
public class u_2 extends Exception
{
	public final int code;
	
	public u_2(String message, int code)
	{
		super(message);
		this.code = code;
	}
}
