package l7;

/** Requested features: a says whether they are wanted, b names them; c is the default, with none. */
public class d_2
{
	public static final d_2 c = new d_2();
	
	public boolean a;
	public Object b;
}
