package r5;

public class l_2
{
	public static String m(String a, String b, String c)
	{
		return a + b + c;
	}
}
