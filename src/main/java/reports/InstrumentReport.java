/*
 * Pairs a report file name with its parsed JSON.
 */
package reports;

import org.json.JSONObject;

// A report file's JSON (null when unreadable); name is the file name in ReportStore.getReportDir().
public final class InstrumentReport {
    public final String name;
    public final JSONObject json;

    public InstrumentReport(String name, JSONObject json) { this.name = name; this.json = json; }

    /**
     * Valid only when the JSON parsed and holds both keys, which ReportStore.save always writes.
     */
    public boolean isValid() { return json != null && json.has("callstack") && json.has("timestamp"); }

    /**
     * String.valueOf prints null for an unreadable report instead of throwing.
     */
    @Override
    public String toString() { return String.valueOf(json); }
}
