// Stand-in for an obfuscated marker type that picks one of m_2's constructors.
package android.support.v4.media.session;

public final class g_2 {
}
