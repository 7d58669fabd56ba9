/*
 * Enables or disables the first-page controls of a termination creation page whenever its port
 * selection changes. It records whether the selection is empty on the page, then replays an action
 * event so the page updates the controls that depend on that state.
 */
package sellatix.cms.ui.shelf;

import java.awt.event.ActionEvent;

/**
 * What the termination wizards' first pages do when the selection of ports changes: the admin
 * state and protocol choices are enabled while a port is selected, and the OSPF, far end and
 * Next/Finish controls follow (through the page's actionPerformed).
 */
final class TermCreationSelection {

    /**
     * Static helper only; it is never instantiated.
     */
    private TermCreationSelection() {
    }

    static void selectionChanged(AbstractTermCreationPane page) {
        // The flag is stored on the page so the page's own code can read it later, including the
        // actionPerformed call below.
        page.isSelectionEmpty = page.termList.isSelectionEmpty();
        boolean on = !page.isSelectionEmpty;
        page.asIs.setEnabled(on);
        page.toIS.setEnabled(on);
        page.OOStoAINS.setEnabled(on);
        page.OOStoMT.setEnabled(on);
        page.osiCB.setEnabled(on);
        page.ipCB.setEnabled(on);
        page.layer2Protocol.setEnabled(on);
        // The synthetic event uses termList as its source, so the page's actionPerformed reacts as
        // if the port list itself had acted.
        page.actionPerformed(new ActionEvent(page.termList, ActionEvent.ACTION_PERFORMED, ""));
    }
}
