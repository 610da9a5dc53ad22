/*
 * Abstract key factory. Subclasses parse format bytes in p, reject a bad format in r by throwing,
 * and build a key message in l. AesCmacKeyManager's l does no checks of its own, so r should run
 * on a format before l does.
 */
package p0;

import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.m_2;

import java.security.GeneralSecurityException;

// Key factory: parses a key format, validates it, and creates a new key from it.
public abstract class h_2 {
    public abstract c0_2 p(m_2 format) throws InvalidProtocolBufferException;

    public abstract void r(c0_2 format) throws GeneralSecurityException;

    public abstract c0_2 l(c0_2 format) throws GeneralSecurityException;
}
