/*
 * A Source implementation that adds no members of its own.
 */
package binding;

import source.Source;

public final class ResourceSource implements Source {
}
