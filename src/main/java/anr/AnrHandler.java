/*
 * Holds a started flag and sends saved ANR reports, kind 3, under the anr_reports key.
 */
package anr;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.ReportSender;

public final class AnrHandler {
    public static final AtomicBoolean started = new AtomicBoolean();

    public static void sendReports() { ReportSender.send(3, "anr_reports"); }
}
