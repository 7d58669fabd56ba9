/*
 * Wraps a Calendar for a node's date and time. It holds either the current moment in the default
 * zone, or given fields in a given zone with daylight saving forced on or off by the caller. The
 * Calendar is returned as is, so changes made through it change this object.
 */
package sellatix.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A node's system time: its date and time in the node's time zone.
 */
public class SystemTime {
    private final Calendar calendar;

    /**
     * The time now, in the default time zone.
     */
    public SystemTime() {
        calendar = new GregorianCalendar();
    }

    /**
     * @param month 0-based, as in Calendar
     * @param dstInEffect whether the node is on daylight saving time; the offset of the zone's
     *        daylight saving is applied when it is
     */
    public SystemTime(int year, int month, int day, int hour, int minute, int second,
            TimeZone zone, boolean dstInEffect) {
        calendar = new GregorianCalendar(zone);
        // Clearing zeroes the milliseconds and the other fields that set does not cover.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        // This overrides the zone's own daylight-saving rule for the date. With savings of 3600000
        // ms and dstInEffect true, the instant comes out one hour earlier than with false.
        calendar.set(Calendar.DST_OFFSET, dstInEffect ? zone.getDSTSavings() : 0);
    }

    public Calendar getSystemCalendar() {
        return calendar;
    }

    public String toString() {
        return calendar.getTime().toString();
    }
}
