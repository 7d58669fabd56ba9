/*
 * Shows the SMP card's test access entries in a maintenance table, pairing the shared column
 * renderers with a data source built on the host's node model. Column layout preferences are
 * restored when the page is entered and saved under this class's name when it is left or
 * destroyed.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.MaintTablePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.row.ColumnRenderer;

/**
 * Displays the Test Access entries for the SMP card.
 */
public class SmpTestAccessPane extends MaintTablePane {

    /**
     * Built once when the class loads and shared by every instance of this pane.
     */
    private static ColumnRenderer[] colRenderers =
	SmpTestAccessColumnRenderer.createColumnRenderers();

    protected static final SDebug db =
	    new SDebug(AbstractShelfMaintenancePane.db,
		       "SmpTestAccessPane");

    public SmpTestAccessPane(String name, TabbedView host) {
	super(name, host,
	      colRenderers, new SmpTestAccessDataSource(host.getUiModel().getNodeModel()),
	      SmpTestAccessRowObject.class);

	table.sizeColumnsToFit(-1);
	table.setRowSelectionAllowed(false);
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.SmpTestAccessPane;
    }

    public void enteringPage() throws Exception {
	super.enteringPage();
	TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    public void destroy() {
	TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
	super.destroy();
    }

    public void leavingPage() throws Exception
    {

	TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());

	super.leavingPage();
    }

}
