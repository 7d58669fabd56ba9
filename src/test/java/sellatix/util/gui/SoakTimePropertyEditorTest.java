/*
 * Soak times are counted in quarter hours, so 02:30 is 150 minutes, or 10 units, and 192 units
 * print as 48:00. 01:20 gives 5 because the spare 5 minutes are dropped, 2 alone means two hours,
 * or 8, and 75 minutes throws NumberFormatException.
 */
package sellatix.util.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SoakTimePropertyEditorTest {

    @Test
    public void readsAndWritesSoakTimesInQuarterHours() {
        assertEquals(10, SoakTimePropertyEditor.toIntValue("02:30"));
        assertEquals("02:30", SoakTimePropertyEditor.toStringHHMM(10));
        assertEquals("48:00", SoakTimePropertyEditor.toStringHHMM(192));
        // Other forms: hours and minutes with a dot, or hours alone; part units are dropped.
        assertEquals(10, SoakTimePropertyEditor.toIntValue("2.30"));
        assertEquals(8, SoakTimePropertyEditor.toIntValue("2"));
        assertEquals(5, SoakTimePropertyEditor.toIntValue("01:20"));
        try {
            SoakTimePropertyEditor.toIntValue("01:75");
            fail("took 75 minutes");
        } catch (NumberFormatException expected) {
        }
    }
}
