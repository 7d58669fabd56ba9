package com.cisco.crs.model;

/**
 * One alarm raised on the router, as read from its alarm logger. Alarms are ordered by source,
 * then time, then code and message; two alarms that agree on all of them are the same alarm.
 */
public class CrsAlarm implements Comparable<CrsAlarm> {

    /**
     * Severity classes; the node's logger severities map onto them in fromSeverity.
     */
    public static enum SeverityClass {
        CRITICAL,
        MAJOR,
        MINOR,
        NOT_ALARMED;

        /**
         * Emergency, alert and critical are CRITICAL, error is MAJOR, warning is MINOR; every other
         * severity (notice, informational, debugging or unknown) is NOT_ALARMED.
         */
        public static SeverityClass fromSeverity(String severity) {
            String s = severity == null ? "" : severity.trim().toLowerCase();
            if (s.equals("emergency") || s.equals("alert") || s.equals("critical")) return CRITICAL;
            if (s.equals("error")) return MAJOR;
            if (s.equals("warning")) return MINOR;
            return NOT_ALARMED;
        }
    }

    private final String source;
    private final String timestamp;
    private final String code;
    private final String message;
    private final SeverityClass severityClass;

    public CrsAlarm(String source, String timestamp, String code, String message, SeverityClass severityClass) {
        this.source = nz(source);
        this.timestamp = nz(timestamp);
        this.code = nz(code);
        this.message = nz(message);
        this.severityClass = severityClass;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    public SeverityClass getSeverityClass() {
        return severityClass;
    }

    public int compareTo(CrsAlarm o) {
        int c = source.compareTo(o.source);
        if (c == 0) c = timestamp.compareTo(o.timestamp);
        if (c == 0) c = code.compareTo(o.code);
        if (c == 0) c = message.compareTo(o.message);
        return c;
    }

    public boolean equals(Object o) {
        return o instanceof CrsAlarm && compareTo((CrsAlarm) o) == 0;
    }

    public int hashCode() {
        return (source + timestamp + code + message).hashCode();
    }

    public String toString() {
        return timestamp + " " + severityClass + " " + source + " " + code + ": " + message;
    }
}
