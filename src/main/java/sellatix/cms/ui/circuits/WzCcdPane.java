/*
 * Base of the circuit wizard's pages: each page reaches its wizard as an AbstractCircuitDialog and
 * sets Next and Finish when it is entered. A page with no next page name is treated as the last
 * one.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

/**
 * A page of a circuit wizard (AbstractCircuitDialog). Each time it is shown, the page first reads
 * again, in revalidateData, what it shows of the circuit being made, and knows its next page.
 */
@SuppressWarnings("serial")
public abstract class WzCcdPane extends WzPane {

    public WzCcdPane(WzDialog parent, WzDiagDebug debug, String name) {
        super(parent, debug, name);
    }

    protected AbstractCircuitDialog getAbstractCktDlg() {
        // The parent must be an AbstractCircuitDialog, or this cast throws.
        return (AbstractCircuitDialog) parent;
    }

    /** Next is offered when a page follows, Finish on the last page. */
    public void enteringPane() {
        super.enteringPane();
        boolean last = getNextPaneName() == null;
        // With no next page name, Next is off and Finish on; with any next page, Next is on and
        // Finish off.
        parent.setButtonsEnabled(!last, last);
    }

    /** The wizard was canceled: the page undoes what it did to the network. */
    public void handleCancel() {
        // Here only a debug trace is printed.
        if (db.on()) db.println("handleCancel: " + getName());
    }
}
