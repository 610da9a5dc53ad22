/*
 * Returns a new m_2 on every call; no instance is shared.
 */
package transport;

import android.support.v4.media.session.m_2;

public final class ContextFactory {
    public static m_2 newBuilder() { return new m_2(); }
}
