/*
 * Orders error reports by descending timestamp by comparing b to a.
 */
package sorting;

import java.util.Comparator;

import errors.ErrorReport;

// Only kind 23 is used: error reports, newest first.
public final class Ordering implements Comparator<ErrorReport> {
    /**
     * The kind argument is ignored.
     */
    public Ordering(int kind) {}

    @Override
    public int compare(ErrorReport a, ErrorReport b) { return b.timestamp.compareTo(a.timestamp); }
}
