package la;

// What kind of key material a key data holds.
public enum z0_2 {
    SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
