package r8;

/** The stream a kind 19 holder keeps. */
public class v3_2
{
}
