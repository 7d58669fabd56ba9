/*
 * Converts between 15-minute units and the minute-based conversions of TimePeriodPropertyEditor.
 * Units are multiplied by 15 before formatting, and parsed minutes are divided by 15 after
 * parsing.
 */
package sellatix.util.gui;

/**
 * Writes and reads a soak time, counted in 15-minute units, as hours and minutes "HH:MM".
 */
public class SoakTimePropertyEditor extends TimePeriodPropertyEditor {
    /** Minutes in one unit of soak time. */
    public static final int UNIT_MINUTES = 15;

    /**
     * Private: only the static conversions are used.
     */
    private SoakTimePropertyEditor() {
    }

    /** 10 units give "02:30". */
    public static String toStringHHMM(int units) {
        return TimePeriodPropertyEditor.toStringHHMM(units * UNIT_MINUTES);
    }

    /**
     * Units of the text ("02:30", "2.30" or "2" hours); minutes that are not a whole unit are
     * dropped, so "01:20" gives 5. Throws NumberFormatException for text that is no time.
     */
    public static int toIntValue(String text) {
        return toMinutes(text) / UNIT_MINUTES;
    }
}
