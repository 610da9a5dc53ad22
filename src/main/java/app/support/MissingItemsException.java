/*
 * Unchecked exception for a locale language that was not found. Its message is assembled from that
 * language and from both name arrays, each rendered with Arrays.toString.
 */
package app.support;

import g2.w_2;

import java.util.Arrays;

public final class MissingItemsException extends RuntimeException
{
	public MissingItemsException(String localeLanguage, String[] lookedFor, String[] found)
	{
		super
		(
			a0.a_2.s
			(
				w_2.t("Could not find '", localeLanguage, "'. Looked for: ")
					.append(Arrays.toString(lookedFor))
					.append(", but only found: "),
				
				Arrays.toString(found),
				"."
			)
		);
	}
}
