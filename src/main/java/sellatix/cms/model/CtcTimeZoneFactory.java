/*
 * Builds the whole list once, in the constructor, and after that only reads it until dispose
 * empties it. Each zone id goes through create, which copies the JDK TimeZone's raw offset and US
 * English names into a CtcTimeZone. Where the zone keeps daylight time, create converts its two
 * java.time transition rules through rule into the month, day, weekday and time form that
 * SimpleTimeZone takes, and inDay checks the converted times. Lookups walk the sorted list from
 * the start, so the first match is the one with the lowest offset, with ties broken by id.
 */
package sellatix.cms.model;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.zone.ZoneOffsetTransitionRule;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The time zones a node can be set to, as the time zone menu lists them: one CtcTimeZone for each
 * region/city zone of the Java time zone database, in order of their offset from GMT. Each gets
 * its abbreviations and their definitions, the menu text "(GMT+hh:mm) id", and, where the zone
 * keeps daylight time, the rules by which it starts and ends. A zone whose change of time falls
 * outside the local day it is ruled for (which SimpleTimeZone cannot express) is listed with its
 * standard time only.
 */
public class CtcTimeZoneFactory {

    /**
     * Holds CtcTimeZone objects in menu order; it is filled and sorted only by the constructor and
     * emptied only by dispose.
     */
    private final List zones = new ArrayList();

    public CtcTimeZoneFactory() {
        String[] ids = TimeZone.getAvailableIDs();
        for (int i = 0; i < ids.length; i++) {
            // Keeps only region/city ids: ids without a slash, such as UTC or EST, and the Etc/
            // and SystemV/ families are left out.
            if (ids[i].indexOf('/') > 0 && !ids[i].startsWith("Etc/") && !ids[i].startsWith("SystemV/")) {
                zones.add(create(ids[i]));
            }
        }
        Collections.sort(zones, new Comparator() {
            public int compare(Object a, Object b) {
                CtcTimeZone x = (CtcTimeZone) a;
                CtcTimeZone y = (CtcTimeZone) b;
                // Compares offsets with < rather than by subtracting them; zones with the same
                // offset fall back to alphabetical order of id.
                return x.getRawOffset() != y.getRawOffset() ? (x.getRawOffset() < y.getRawOffset() ? -1 : 1)
                    : x.getTimeZoneID().compareTo(y.getTimeZoneID());
            }
        });
    }

    private static CtcTimeZone create(String id) {
        TimeZone jtz = TimeZone.getTimeZone(id);
        CtcTimeZone tz = new CtcTimeZone(jtz.getRawOffset(), id);
        // Locale.US keeps the abbreviations and their definitions in English whatever the default
        // locale is.
        tz.setStdTzAbbreviation(jtz.getDisplayName(false, TimeZone.SHORT, Locale.US));
        tz.setStdTzAbbrevDef(jtz.getDisplayName(false, TimeZone.LONG, Locale.US));
        // Whole minutes of the absolute offset: a raw offset of -12600000 ms gives 210 minutes,
        // which the menu shows as (GMT-03:30), with the sign taken from the raw offset, 210/60 = 3
        // hours and 210%60 = 30 minutes, each padded to two digits.
        int offset = Math.abs(jtz.getRawOffset()) / 60000;
        tz.setMenuText("(GMT" + (jtz.getRawOffset() < 0 ? "-" : "+") + two(offset / 60) + ":" + two(offset % 60) + ") " + id);
        ZoneRules rules = ZoneId.of(id).getRules();
        List transitions = rules.getTransitionRules();
        // Daylight rules are set only when the JDK zone uses daylight time and java.time gives
        // exactly two recurring rules; any other count leaves the zone standard-only.
        if (jtz.useDaylightTime() && transitions.size() == 2) {
            ZoneOffsetTransitionRule start = (ZoneOffsetTransitionRule) transitions.get(0);
            ZoneOffsetTransitionRule end = (ZoneOffsetTransitionRule) transitions.get(1);
            // The rule that lowers the offset ends daylight time; if it comes first, the two are
            // swapped so that start always raises the offset.
            if (start.getOffsetAfter().getTotalSeconds() < start.getOffsetBefore().getTotalSeconds()) {
                ZoneOffsetTransitionRule t = start;
                start = end;
                end = t;
            }
            int[] s = rule(start, jtz);
            int[] e = rule(end, jtz);
            // If either converted time falls outside one day, the zone comes back with its menu
            // text and standard names but no daylight names, rules or savings.
            if (!inDay(s[3]) || !inDay(e[3])) {
                return tz;
            }
            tz.setDstTzAbbreviation(jtz.getDisplayName(true, TimeZone.SHORT, Locale.US));
            tz.setDstTzAbbrevDef(jtz.getDisplayName(true, TimeZone.LONG, Locale.US));
            tz.setStartRule(s[0], s[1], s[2], s[3]);
            tz.setEndRule(e[0], e[1], e[2], e[3]);
            // The savings are the rise of the start rule in milliseconds: a rise of 3600 s gives
            // 3600000.
            tz.setDSTSavings((start.getOffsetAfter().getTotalSeconds() - start.getOffsetBefore().getTotalSeconds()) * 1000);
        }
        return tz;
    }

    /**
     * A transition rule in the form SimpleTimeZone takes: month, day, day of week, time of day in
     * milliseconds of wall time before the transition.
     */
    private static int[] rule(ZoneOffsetTransitionRule r, TimeZone jtz) {
        // java.time numbers months 1 to 12 and Calendar numbers them 0 to 11, so March, 3, becomes
        // 2.
        int month = r.getMonth().getValue() - 1;
        int day = r.getDayOfMonthIndicator();
        DayOfWeek dow = r.getDayOfWeek();
        // A 24:00 change has local time 00:00 with the end-of-day flag set, which gives 86400000.
        int time = r.getLocalTime().toSecondOfDay() * 1000 + (r.isMidnightEndOfDay() ? 86400000 : 0);
        if (r.getTimeDefinition() == ZoneOffsetTransitionRule.TimeDefinition.UTC) {
            // A UTC time becomes the wall time before the change by adding the offset then in
            // force: 01:00 UTC with offsetBefore +3600 s gives 7200000, which is 02:00.
            time += r.getOffsetBefore().getTotalSeconds() * 1000;
        } else if (r.getTimeDefinition() == ZoneOffsetTransitionRule.TimeDefinition.STANDARD) {
            // A standard time gets the daylight part in force before the change added: with raw +1
            // h, offsetBefore +2 h and 02:00, the result is 7200000 + 3600000 = 10800000. Wall
            // times stay as they are.
            time += (r.getOffsetBefore().getTotalSeconds() * 1000 - jtz.getRawOffset());
        }
        if (dow == null) {
            // A weekday of 0 asks SimpleTimeZone for an exact day of the month.
            return new int[] {month, day, 0, time};
        }
        // DayOfWeek runs from Monday 1 to Sunday 7; taking %7 and adding Calendar.SUNDAY (1) maps
        // Sunday to 1, Monday to 2 and Saturday to 7, as Calendar numbers them.
        int calendarDow = dow.getValue() % 7 + Calendar.SUNDAY;
        // a positive day means the first such weekday on or after it; a negative one counts from
        // the end of the month, which SimpleTimeZone knows as the last such weekday
        return day > 0 ? new int[] {month, day, -calendarDow, time} : new int[] {month, -1, calendarDow, time};
    }

    /**
     * Inclusive at 86400000 so that a 24:00 change passes; 00:00 UTC with offsetBefore -18000 s
     * gives -18000000 and fails.
     */
    private static boolean inDay(int millis) {
        return millis >= 0 && millis <= 86400000;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 3 becomes "03".
     */
    private static String two(int n) {
        return n < 10 ? "0" + n : Integer.toString(n);
    }

    /**
     * Lets go of the zones; the factory lists none afterwards.
     */
    public void dispose() {
        zones.clear();
    }

    public int getNumberofTimeZones() {
        return zones.size();
    }

    /**
     * Indexes follow menu order; an index outside 0 to getNumberofTimeZones()-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public CtcTimeZone getCtcTimeZone(int i) {
        return (CtcTimeZone) zones.get(i);
    }

    /**
     * The zone of the given id, or null.
     */
    public CtcTimeZone getCtcTimeZoneFromID(String id) {
        // A linear scan, so an id the constructor's filter dropped is never found and gives null.
        for (int i = 0; i < zones.size(); i++) {
            if (getCtcTimeZone(i).getTimeZoneID().equals(id)) {
                return getCtcTimeZone(i);
            }
        }
        return null;
    }

    /**
     * The first zone, in menu order, whose standard abbreviation is the given one, or null.
     */
    public CtcTimeZone getCtcTimeZoneFromAbbrev(String abbrev) {
        return getCtcTimeZoneFromAbbrev(abbrev, false);
    }

    /**
     * The first zone, in menu order, whose daylight-saving (dst true) or standard abbreviation is
     * the given one, or null.
     */
    public CtcTimeZone getCtcTimeZoneFromAbbrev(String abbrev, boolean dst) {
        for (int i = 0; i < zones.size(); i++) {
            CtcTimeZone tz = getCtcTimeZone(i);
            // Abbreviations are compared with equals; many zones share one, and only the first of
            // them in menu order is ever returned.
            if ((dst ? tz.getDstTzAbbreviation() : tz.getStandTzAbbreviation()).equals(abbrev)) {
                return tz;
            }
        }
        return null;
    }
}
