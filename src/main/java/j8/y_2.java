package j8;

/** A request handed to the FIDO service. */
public class y_2
{
}
