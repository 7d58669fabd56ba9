package sellatix.cms.ui.circuits;

import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

/**
 * A page of a circuit wizard (AbstractCircuitDialog). Each time it is shown, the page first reads
 * again, in revalidateData, what it shows of the circuit being made.
 */
@SuppressWarnings("serial")
public abstract class WzCcdPane extends WzPane {

    public WzCcdPane(WzDialog parent, WzDiagDebug debug, String name) {
        super(parent, debug, name);
    }

    protected AbstractCircuitDialog getAbstractCktDlg() {
        return (AbstractCircuitDialog) parent;
    }

    public void enteringPane() {
        revalidateData();
        super.enteringPane();
    }

    /** Reads again what the page shows from the circuit being made. */
    public void revalidateData() {
        if (db.on()) db.println("revalidateData: " + getName());
    }

    /** The wizard was canceled: the page undoes what it did to the network. */
    public void handleCancel() {
        if (db.on()) db.println("handleCancel: " + getName());
    }
}
