/*
 * Checks that EnumStrings builds name tables from a class's constants, indexed from the lowest
 * value, with gaps and out-of-range values shown as their numbers.
 */
package sellatix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnumStringsTest {

    /** In the form of the IDL enums. */
    public static class eColor {
        public static final int _RED = 1;
        public static final eColor RED = new eColor();
        public static final int _BLUE = 3;
        public static final eColor BLUE = new eColor();
    }

    /** Plain int constants. */
    public interface ISize {
        int SMALL = 0;
        int LARGE = 1;
    }

    @Test
    public void namesAreIndexedFromTheLowestValue() {
        // The values are 1 and 3, so index 0 is RED, the gap at 2 becomes "2", and index 2 is
        // BLUE.
        assertArrayEquals(new String[] {"RED", "2", "BLUE"}, EnumStrings.getStrings(eColor.class));
        assertEquals("BLUE", EnumStrings.getString(eColor.BLUE, 3));
        assertEquals("7", EnumStrings.getString(eColor.class, 7));
        assertEquals(Integer.valueOf(1), EnumStrings.getRange(eColor.class)[0]);
        // The lookup also works by class name, for plain int constants 0 and 1.
        assertArrayEquals(new String[] {"SMALL", "LARGE"}, EnumStrings.getStrings(ISize.class.getName()));
        assertEquals("BY_INDEX", ReadResolveCategoryEnum.from_int(1).toString());
    }
}
