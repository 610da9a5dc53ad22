// Stand-in for tink's internal KeyParser.KeyParsingFunction: parses a key serialization.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;

public interface b_2 {
    keys.KeyBase d(r_2 serialization) throws GeneralSecurityException;
}
