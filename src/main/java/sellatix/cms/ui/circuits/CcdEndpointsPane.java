/*
 * One page of the circuit creation wizard, holding the endpoint panel that fits the circuit.
 * initPane builds that panel. revalidateData asks it to read its node again, but only when the
 * page is entered going forward. validatePage delegates to the panel. handlePostValidate hands the
 * chosen ends to the CircuitCreationDialog: as the source on the source page, or as the
 * destination on the other page. recycle releases the panel's listeners.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

import java.awt.BorderLayout;

/**
 * The source page or the destination page of the circuit creation wizard: it holds the endpoint
 * panel of the kind of circuit (SVLAN circuits, else optical channel circuits) and hands the end
 * chosen to the wizard when it is left.
 */
@SuppressWarnings("serial")
public class CcdEndpointsPane extends WzCcdPane {
    private static final CSHelpID HELP_ID = new CSHelpID("CcdEndpointsPane");

    /**
     * This is the flag the title and handlePostValidate use to choose between the source role and
     * the destination role.
     */
    private final boolean sourcePane;
    private final String nextPaneName;
    /**
     * The panel is null until initPane has run.
     */
    private AbstractCcdEndpointPanel endpointPanel;

    /**
     * @param nextPaneName the page after this one, or null when this is the last page
     */
    public CcdEndpointsPane(WzDialog parent, WzDiagDebug debug, String name, boolean sourcePane,
                            String nextPaneName) {
        super(parent, debug, name);
        this.sourcePane = sourcePane;
        this.nextPaneName = nextPaneName;
    }

    public boolean inSourcePane() {
        return sourcePane;
    }

    public boolean isDestPane() {
        return !sourcePane;
    }

    protected void initPane() {
        String title = sourcePane ? "Source" : "Destination";
        AbstractCircuitDialog dlg = getAbstractCktDlg();
        // A non-zero SVLAN in the circuit information selects the SVLAN panel; everything else
        // gets the optical channel panel.
        if (dlg.getCircuitInfo().svlan() != 0)
            endpointPanel = new CcdSvlanEndpointPanel(title, dlg, this);
        else
            endpointPanel = new CcdOCHNCEndpointPanel(title, dlg, this);
        setLayout(new BorderLayout());
        // The panel sits at the north edge, so it keeps its preferred height instead of stretching
        // down the page.
        add(endpointPanel, BorderLayout.NORTH);
    }

    /** Entered by Next, the panel reads the node again; entered by Back, it keeps its choice. */
    public void revalidateData() {
        super.revalidateData();
        // Going back keeps the user's choices. refresh would clear everything below the node.
        if (goingForward) endpointPanel.refresh();
    }

    public void validatePage() throws Exception {
        // Any exception thrown here keeps the wizard on this page.
        endpointPanel.validatePage();
    }

    protected void handlePostValidate() throws Exception {
        // The cast assumes this page belongs to a CircuitCreationDialog, which is the class that
        // defines setSource and setDestination.
        CircuitCreationDialog dlg = (CircuitCreationDialog) getAbstractCktDlg();
        // The panel's reverse end becomes the reverse drop on the source page and the reverse
        // source on the destination page. Only the destination page also passes a protected end.
        if (sourcePane)
            dlg.setSource(endpointPanel.endpoint, endpointPanel.getReverseEndPoint());
        else
            dlg.setDestination(endpointPanel.endpoint, endpointPanel.getReverseEndPoint(),
                               endpointPanel.getProtEndPoint());
    }

    protected String getNextPaneName() {
        // A null value makes this the wizard's last page.
        return nextPaneName;
    }

    public CSHelpID getHelpID() {
        return HELP_ID;
    }

    /** Lets go of the panel's selectors when the wizard closes. */
    void recycle() {
        // The panel is null if this page was never initialized, because initPane has not run.
        if (endpointPanel != null) endpointPanel.recycle();
    }
}
