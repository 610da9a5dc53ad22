/*
 * Single logging behaviour constant, for app events.
 */
package sdk;

public enum LoggingBehavior { APP_EVENTS }
