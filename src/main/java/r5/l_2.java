/*
 * Joins three strings in order; a null argument appears as the text null.
 */
package r5;

public class l_2
{
	public static String m(String first, String second, String third)
	{
		return first + second + third;
	}
}
