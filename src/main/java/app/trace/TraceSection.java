package app.trace;

import android.os.Trace;

import text.StringUtil;

public abstract class TraceSection implements AutoCloseable {
  /** Cuts names of 124 characters or more down to 124 characters followed by "...". */
  public static String truncate(String name) {
    // A name of exactly 124 characters is also cut and suffixed, so it comes back 127 characters
    // long.
    if (name.length() >= 124) {
      return name.substring(0, 124) + "...";
    }
    return name;
  }

  /**
   * Writes a trace message to indicate that a given section of code has begun.
   *
   * <p class="note">This value will be truncated to 124 characters.
   */
  public static void begin(String sectionName) {
    Trace.beginSection(StringUtil.normalize(truncate(sectionName)));
  }
}
