/*
 * Collects the saved report files of one kind, keeps the valid ones and posts them together in one
 * request; sendPending does this for crash reports.
 */
package logging;

import common.FilterByPrefix;
import inapp.ReportReader;
import reports.InstrumentReport;
import sdk.CrashCallback;
import storage.ReportStore;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;

public final class ReportSender {
    public static void sendPending() { send(1, "crash_reports"); }

    // Sends the valid reports of a kind (see FilterByPrefix) under key; their files go once the server took them.
    public static void send(int kind, String key) {
        File[] files = ReportStore.getReportDir().listFiles(new FilterByPrefix(kind));
        // listFiles returns null when the directory is missing or cannot be read, and in that case
        // nothing is sent.
        if (files == null) return;
        ArrayList<InstrumentReport> reports = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files) {
            InstrumentReport report = ReportReader.read(file);
            // Invalid reports are skipped and left out of the request; this loop does not remove
            // their files.
            if (report.isValid()) { reports.add(report); array.put(report.json); }
        }
        // Nothing is sent when no report is valid; the callback receives the list of reports that
        // were sent, so it can act on their files.
        if (!reports.isEmpty()) ReportStore.sendReports(key, array, new CrashCallback(reports, 3));
    }
}
