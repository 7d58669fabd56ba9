/*
 * Checks that a revertive behavior panel's setting survives a round trip. RevertiveBehaviorFactory
 * turns the panel's value into the node's sRevertiveBehavior struct, and that struct, turned back,
 * sets a second panel.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.model.RevertiveBehaviorFactory;

import org.junit.Test;

public class RevertiveBehaviorPanelTest {

    /** The timing page's revertive setting goes to the node's enum and reads back from it. */
    @Test
    public void theRevertiveSettingAppliesAndReadsBack() {
        RevertiveBehaviorPanel panel = new RevertiveBehaviorPanel(null, true);
        panel.setRevertive(true);
        panel.setReversionTime(600);
        sRevertiveBehavior sent = RevertiveBehaviorFactory.getRevertiveBehavior(panel.getRevertiveBehavior());
        assertEquals(eReversionMode.REVERTIVE_BEHAVIOR, sent.reversionMode);
        assertEquals(600, sent.reversionTime);

        RevertiveBehaviorPanel shown = new RevertiveBehaviorPanel(null, true);
        shown.setRevertiveBehavior(RevertiveBehaviorFactory.getIRevertiveBehavior(sent));
        // Read back from the struct, the revertive setting shows as reversion mode 2, and the
        // reversion time keeps its 600.
        assertEquals(2, shown.getRevertiveBehavior().getReversionMode());
        assertEquals(600, shown.getReversionTime());

        // The first panel, now set non-revertive, is sent again to check the other enum value,
        // which reads back as mode 1.
        panel.setRevertive(false);
        sent = RevertiveBehaviorFactory.getRevertiveBehavior(panel.getRevertiveBehavior());
        assertEquals(eReversionMode.NON_REVERTIVE_BEHAVIOR, sent.reversionMode);
        shown.setRevertiveBehavior(RevertiveBehaviorFactory.getIRevertiveBehavior(sent));
        assertEquals(1, shown.getRevertiveBehavior().getReversionMode());
    }
}
