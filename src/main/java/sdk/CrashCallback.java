/*
 * Cleans up after an upload. When the response's success flag is true, it deletes the file of each
 * sent report from the report directory.
 */
package sdk;

import errors.ErrorReport;
import reports.InstrumentReport;
import storage.ReportStore;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.List;

// Deletes the sent reports' files once the server answers success. Kind 3: InstrumentReports (one or a list); 4: a list of ErrorReports.
public class CrashCallback implements GraphRequest.Callback {
    final Object reports;
    final int kind;

    public CrashCallback(Object reports, int kind) { this.reports = reports; this.kind = kind; }

    @Override
    public void onCompleted(JSONObject response) {
        // A null response from a failed request, or a missing or false success key, leaves every
        // file in place.
        if (response == null || !response.optBoolean("success")) return;
        // A single report is wrapped in a one-element list, so both shapes share the loop.
        for (Object r : reports instanceof List ? (List<?>) reports : Collections.singletonList(reports)) {
            // The kind picks the cast, and a failed delete is ignored.
            new File(ReportStore.getReportDir(), kind == 4 ? ((ErrorReport) r).name : ((InstrumentReport) r).name).delete();
        }
    }
}
