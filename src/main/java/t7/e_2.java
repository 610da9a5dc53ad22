/*
 * Exposes one static instance that inherits f_2's version check.
 */
package t7;

/** The shared availability checker. */
public class e_2 extends f_2
{
	public static final e_2 d = new e_2();
}
