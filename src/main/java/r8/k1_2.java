/*
 * Caches configuration as string maps nested under a name key.
 */
package r8;

import java.util.HashMap;
import java.util.Map;

/** Config cache: d maps each name to its map of keys and values. */
public class k1_2
{
	public final Map<String, Map<String, String>> d = new HashMap<>();
}
