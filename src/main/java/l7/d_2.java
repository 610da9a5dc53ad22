/*
 * A plain mutable holder whose two fields start as false and null.
 */
package l7;

/** Requested features: a says whether they are wanted, b names them. */
public class d_2
{
	public boolean a;
	public Object b;
}
