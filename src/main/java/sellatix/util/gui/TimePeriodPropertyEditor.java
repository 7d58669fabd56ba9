/*
 * Converts between a count of minutes and its hours-and-minutes text using two static methods. The
 * protected constructor leaves instantiation to subclasses.
 */
package sellatix.util.gui;

/**
 * Writes and reads a time period in minutes as hours and minutes, "HH:MM".
 */
public class TimePeriodPropertyEditor {

    protected TimePeriodPropertyEditor() {
    }

    /** 150 minutes gives "02:30". */
    public static String toStringHHMM(int minutes) {
        int h = minutes / 60;
        int m = minutes % 60;
        return (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m;
    }

    /**
     * Minutes of "HH:MM" or "HH.MM", or of a plain number of hours; throws
     * NumberFormatException for other text.
     */
    public static int toMinutes(String text) {
        String s = text.trim();
        // When both separators are present, the later one is used. Example: "2:30" gives sep 1 and
        // minutes 30, so 2 * 60 + 30 = 150. "3" has no separator and gives 180.
        int sep = Math.max(s.indexOf(':'), s.indexOf('.'));
        if (sep < 0) {
            return Integer.parseInt(s) * 60;
        }
        int m = Integer.parseInt(s.substring(sep + 1));
        if (m < 0 || m > 59) {
            throw new NumberFormatException("minutes out of range: " + text);
        }
        return Integer.parseInt(s.substring(0, sep)) * 60 + m;
    }
}
