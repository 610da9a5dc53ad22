/*
 * A single indexer whose start only sets a volatile started flag.
 */
package indexing;

public final class Indexer {
    public static final Indexer instance = new Indexer();
    public static volatile boolean started;

    public void start() { started = true; }
}
