/*
 * Immutable description of where an event goes: backend name, extra bytes and priority, all fixed
 * at construction.
 */
package transport;

import transportutil.PriorityMapping;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityMapping priority;

    public TransportContext(String backendName, byte[] extras, PriorityMapping priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
