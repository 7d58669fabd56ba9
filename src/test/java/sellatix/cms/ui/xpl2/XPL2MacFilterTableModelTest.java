/*
 * Checks the MAC filter table model of the XP card security page: a six-part address typed into
 * the MAC column is stored and read back as typed, while a three-part one is dropped and the
 * previous address stays.
 */
package sellatix.cms.ui.xpl2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.idl.Common.sEtherMacAddr;

/**
 * The MAC address filter table of the XP card security page: an address typed in the cell is kept
 * only when it has six parts of at most two hex digits.
 */
public class XPL2MacFilterTableModelTest {

    @Test
    public void anAddressWithTooFewPartsIsNotStored() {
        XPL2MacFilterTableModel table = new XPL2MacFilterTableModel(
                new sEtherMacAddr[] {new sEtherMacAddr(new byte[6])});
        table.setValueAt("00-1a-2b-0c-0d-ff", 0, XPL2MacFilterTableModel.MAC_INDEX);
        assertEquals("00-1a-2b-0c-0d-ff", table.getValueAt(0, XPL2MacFilterTableModel.MAC_INDEX));
        table.setValueAt("00-1a-2b", 0, XPL2MacFilterTableModel.MAC_INDEX);
        assertEquals("00-1a-2b-0c-0d-ff", table.getValueAt(0, XPL2MacFilterTableModel.MAC_INDEX));
        // The stored address array keeps its six bytes after the refused edit.
        assertEquals(6, table.getMacTable()[0].addr.length);
    }
}
