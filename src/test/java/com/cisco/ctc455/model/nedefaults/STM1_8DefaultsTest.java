package com.cisco.ctc455.model.nedefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The STM1-8 table is the STM1 table keyed under its own name; the STM1 table stays as it was.
 */
public class STM1_8DefaultsTest {

    @Test
    public void keysTakeTheCardNameAndTheRestIsShared() {
        Object[][] stm1 = STM1Defaults.defaultsList;
        Object[][] stm18 = STM1_8Defaults.defaultsList;
        assertEquals(stm1.length, stm18.length);
        for (int i = 0; i < stm1.length; i++) {
            // Each key trades its leading "STM1" for "STM1-8", so a key "STM1.x" becomes
            // "STM1-8.x".
            assertEquals("STM1-8" + ((String) stm1[i][0]).substring("STM1".length()), stm18[i][0]);
            assertEquals(stm1[i].length, stm18[i].length);
            for (int j = 1; j < stm1[i].length; j++) {
                // These are the same instances, not equal copies, because the value columns are
                // shared.
                assertSame(stm1[i][j], stm18[i][j]);
            }
            // Every STM1 key starts with "STM1.", so the prefix swap above never cuts into a
            // longer card name.
            assertEquals("STM1.", ((String) stm1[i][0]).substring(0, 5));
        }
    }
}
