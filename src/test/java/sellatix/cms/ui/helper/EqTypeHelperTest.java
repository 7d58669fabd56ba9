/*
 * Checks how EqTypeHelper names equipment types under a terminology: SONET keeps the OC names, and
 * SDH gives each optical rate its STM equivalent (OC48 as STM16, OC192 as STM64, OC12 as STM4).
 * The name array is indexed by the type code and ends with UNKNOWN.
 */
package sellatix.cms.ui.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;

public class EqTypeHelperTest {

    @Test
    public void sdhNodesNameOpticalRatesByTheirSdhEquivalent() {
        assertEquals("OC48_LINE_CARD", EqTypeHelper.eqTypeToName(SONETTDMTerminology.instance(), eEqType._OC48_LINE_CARD));
        assertEquals("STM16_LINE_CARD", EqTypeHelper.eqTypeToName(SDHTDMTerminology.instance(), eEqType._OC48_LINE_CARD));
        // OC192 must not be taken for OC12 followed by "92"
        assertEquals("STM64_PORT", EqTypeHelper.eqTypeToName(SDHTDMTerminology.instance(), eEqType._OC192_PORT));
        // The rate string is the bare rate, with no _PORT suffix.
        assertEquals("STM4", EqTypeHelper.getPortRateString(SDHTDMTerminology.instance(), eEqType._OC12_PORT));
    }

    @Test
    public void theNameTableIsIndexedByEqType() {
        String[] names = EqTypeHelper.getEqTypeNames(SONETTDMTerminology.instance());
        assertEquals("OC3_PORT", names[eEqType._OC3_PORT]);
        assertEquals("UNKNOWN", names[names.length - 1]);
    }
}
