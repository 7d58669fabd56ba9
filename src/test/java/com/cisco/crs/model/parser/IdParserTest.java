/*
 * Checks IdParser's conversions between inventory names, byte paths and packed indexes, and the
 * LMP id that ShowControllersDwdmParser reads from a CLI response, using the shared instances of
 * both parsers.
 */
package com.cisco.crs.model.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cisco.crs.model.PlimPortId;

import org.junit.Test;

public class IdParserTest {

    @Test
    public void inventoryNameBecomesEntityIndexAndInterfaceName() {
        IdParser p = IdParser.instance();
        // The "CPU0" level reads as 0, so the path has four levels.
        byte[] path = p.parseID("0/1/CPU0/2");
        assertArrayEquals(new byte[] {0, 1, 0, 2}, path);
        assertEquals("0/1/0/2", p.getInternalID(path));

        int index = p.getIndex(path);
        // The packed index is pinned as a literal, so any change to how the index is built fails
        // here.
        assertEquals(0x01020103, index);
        PlimPortId port = new PlimPortId(index, PlimPortId.PlimType.TenGigE);
        assertEquals("0/1/0/2", port.toString());
        // The short form drops the first level.
        assertEquals("1/0/2", port.getShortString());
        // The PLIM type takes no part in equality.
        assertEquals(new PlimPortId(index), port);
    }

    @Test
    public void absentLevelsKeepChassisAndPortZeroApart() {
        IdParser p = IdParser.instance();
        // A one-level path of 0 and a four-level path of zeros must get different indexes, so the
        // index also records how many levels are present.
        int chassis = p.getIndex(new byte[] {0});
        int port = p.getIndex(new byte[] {0, 0, 0, 0});
        assertFalse(chassis == port);
        // getPath must give back each path with its original length.
        assertArrayEquals(new byte[] {0}, p.getPath(chassis));
        assertArrayEquals(new byte[] {0, 0, 0, 0}, p.getPath(port));
    }

    /** The LMP id on the last line of the controller's CLI text, with no newline after it. */
    @Test
    public void lmpIdOnTheLastLineIsRead() throws Exception {
        // The CLI text gives the id in both hex and decimal, both equal to 42, with no newline
        // after it.
        ShowControllersDwdmParser.Response rsp = (ShowControllersDwdmParser.Response)ShowControllersDwdmParser
            .instance().parseResponse("<Response><CLI>LMP ID Hex = 0x2a, Dec = 42</CLI></Response>");
        assertEquals(42, rsp.getLmpId().getValue());
    }
}
