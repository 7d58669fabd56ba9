package sellatix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class IPoDWDMUtilityTest {

    /**
     * The checks the SRLG report dialogs run on a typed value, in their order: digits only, 0 to
     * 4294967294, no duplicate of the unique value or the listed ones, at most 20 additional.
     */
    @Test
    public void srlgValuesAreCheckedAsTheReportDialogsAskForThem() {
        IPoDWDMUtility util = IPoDWDMUtility.instance();
        // Empty, signed, decimal and mixed text all fail the digits-only check.
        for (String bad : new String[] { "", "-1", "1.5", "12a" }) {
            assertFalse(bad, util.isSRLGValid(bad));
        }
        assertTrue(util.isSRLGValid("0") && util.isSRLGInRange("0"));
        assertTrue(util.isSRLGInRange("4294967294"));
        assertFalse(util.isSRLGInRange("4294967295"));
        // A value with 20 digits is too long even for a long, and it must give false rather than
        // throw.
        assertFalse(util.isSRLGInRange("99999999999999999999"));

        // The consolidated dialog: the unique value and a new additional one against its list.
        DefaultListModel list = new DefaultListModel();
        // After the update from the comma list, the list holds 9 and 7.
        util.updateAdditionalSRLGList(list, "9,7");
        assertTrue(util.isSRLGUnique(new String[] { "5", "8" }, list));
        assertFalse(util.isSRLGUnique(new String[] { "5", "9" }, list));
        // 07 matches 7, so values are compared as numbers, not as text.
        assertFalse(util.isSRLGUnique(new String[] { "5", "07" }, list));
        // The unique value given again as the additional one is also a duplicate.
        assertFalse(util.isSRLGUnique(new String[] { "5", "5" }, list));
        // The detailed dialog: a value against "unique,additional" of the node.
        assertFalse(util.isSRLGUnique("9", "5,7,9"));
        // 5 is still found with the trailing comma.
        assertFalse(util.isSRLGUnique("5", "5,"));
        // 7 does not match 17, because whole values are compared.
        assertTrue(util.isSRLGUnique("7", "5,17"));

        // The loop starts from the two entries already there and brings the list to 19.
        for (int i = list.size(); i < 19; i++) {
            util.addElement(list, Integer.toString(100 + i));
        }
        assertTrue(util.isSRLGCountOk(list));
        util.addElement(list, "4294967294");
        assertFalse(util.isSRLGCountOk(list));
    }
}
