/*
 * Rejects null references by delegating to Objects.requireNonNull with a fixed message.
 */
package q4;

import java.util.Objects;

public final class a_2
{
	/** Throws NullPointerException for a null reference. */
	public static void k(Object reference)
	{
		Objects.requireNonNull(reference, "null reference");
	}
}
