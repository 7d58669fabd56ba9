/*
 * Checks that two VlanInfo objects parsed from the same import string, with null in its name
 * field, are found equal by HashSet lookup.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class VlanInfoTest {

    @Test
    public void aVlanImportedWithoutANameIsFoundInAHashSet() throws Exception {
        Set<IVlanInfo> vlans = new HashSet<IVlanInfo>();
        vlans.add(VlanInfo.vlanFromImportString("10, null, false, false, false, false, false"));
        assertTrue(vlans.contains(VlanInfo.vlanFromImportString("10, null, false, false, false, false, false")));
    }
}
