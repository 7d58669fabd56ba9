/*
 * Checks CircuitSize's mapping between path widths and sizes. Width 3 gives STS-3c under SONET and
 * VC4 under SDH, VC4 maps back to width 3, and that width takes one high-order path of AU4
 * framing.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CircuitSizeTest {

    @Test
    public void mapsWidthsToTheSizesOfTheProtocolAndBack() {
        assertEquals("STS-3c", CircuitSize.width2sizeOfHoCircuit(3, TdmProtocolType.SONET).getCircuitSizeString());
        CircuitSize vc4 = CircuitSize.width2sizeOfHoCircuit(3, TdmProtocolType.SDH);
        assertEquals("VC4", vc4.getCircuitSizeString());
        assertEquals(3, vc4.size2widthOfHoCircuit());
        assertEquals(1, FramingType.SDH_AU4.getFramingTypeHoPathWidth(vc4.size2widthOfHoCircuit()));
        assertFalse(vc4.isSonetTerminationSize());
    }

    @Test
    public void aVc3IsLowOrderOnlyInsideAVc4() {
        CircuitSize vc3 = CircuitSize.width2sizeOfLoCircuit(2);
        // The low-order size of width 2 counts as low order under AU4 framing only, and not under
        // AU3.
        assertTrue(vc3.isLo(FramingType._SDH_AU4));
        assertFalse(vc3.isLo(FramingType._SDH_AU3));
        // The size with the same capacity as 34 under SONET is VT1.5.
        assertEquals("VT1.5", CircuitSize.getCircuitSizeWithSameCapacity(34, TdmProtocolType._SONET).getCircuitSizeString());
    }
}
