package c9;

/** One of the two values a kind 21 holder pairs. */
public class e_2
{
}
