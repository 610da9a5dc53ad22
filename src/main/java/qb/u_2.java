package qb;

/** A failure reported by a service, with its status code. */
public class u_2 extends Exception
{
	public final int a;
	
	public u_2(String message, int code)
	{
		super(message);
		a = code;
	}
}
