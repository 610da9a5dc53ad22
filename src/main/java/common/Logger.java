/*
 * Holds the one shared LogWriter used for logging.
 */
package common;

import logging.LogWriter;

public final class Logger {
    public static final LogWriter instance = new LogWriter();
}
