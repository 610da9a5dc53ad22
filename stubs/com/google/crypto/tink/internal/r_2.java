// Stand-in for tink's internal Serialization: a key or parameters in serialized form.
package com.google.crypto.tink.internal;

public interface r_2 {
}
