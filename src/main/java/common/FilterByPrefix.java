/*
 * Accepts report file names that start with the prefix for one kind.
 */
package common;

import java.io.File;
import java.io.FilenameFilter;

// Picks report files by kind: 1 crash, 2 crash shield, 3 ANR, 4 error reports.
public final class FilterByPrefix implements FilenameFilter {
    /**
     * Index 0 is an empty prefix, which matches every file; a kind outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    public static final String[] PREFIXES = {"", "crash_", "shield_", "anr_", "error_"};
    final String prefix;

    public FilterByPrefix(int kind) { prefix = PREFIXES[kind]; }

    @Override
    public boolean accept(File dir, String name) { return name.startsWith(prefix); }
}
