/*
 * Builds the OCH attributes page of an OCHCC circuit wizard whose two ends are empty NetCircuitEnd
 * objects, and checks that initPane still adds its two components.
 */
package sellatix.cms.ui.circuits;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.model.CircuitType;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.NetCircuitEnd;
import sellatix.cms.ui.WzDiagDebug;

public class CcdOchAttrsPaneTest {

    @Test
    public void pageIsBuiltWhenTheTrunksCannotBeFound() {
        // ends without a node: their ports, and so the trunks, are not found
        AbstractCircuitDialog wizard = new AbstractCircuitDialog(null, "OCHCC", new WzDiagDebug("test"), null,
                new CircuitCreatInfo(CircuitType._OCHCC, 1, 1, false, false, (short) 0)) {
            // Left empty, so the wizard builds no panes of its own and applies nothing; only the
            // pane under test is exercised.
            protected void createPanesAndSetCurrent() {
            }

            protected void apply() {
            }
        };
        // One empty end object serves as both source and destination.
        wizard.source = wizard.dest = new NetCircuitEnd();
        CcdOchAttrsPane pane = new CcdOchAttrsPane(wizard, new WzDiagDebug("test"), "OCH Attributes");
        pane.initPane();
        // the trunk settings and the protection
        assertEquals(2, pane.getComponentCount());
        wizard.dispose();
    }
}
