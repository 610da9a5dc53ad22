/*
 * Builds a report from a file, using the file's name as its key and reading its contents through
 * ReportStore.
 */
package inapp;

import java.io.File;

import reports.InstrumentReport;
import storage.ReportStore;

public final class ReportReader {
    public static InstrumentReport read(File file) { return new InstrumentReport(file.getName(), ReportStore.readReport(file.getName())); }
}
