/*
 * Builds the communication channel sub-tabs from what the node's platform reports it supports. The
 * DCC tab is always present, LDCC needs LDCC support, GCC and OSC need DWDM, and a pane from the
 * guest factory needs PPC. The LMP tab is not created here: each call to enteringPage adds it or
 * removes it according to supportsLMP. The factory is kept in a field so a later LMP pane can be
 * created with it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.lmp.SppLmpPane;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.GridLayout;

/**
 * SppCommChannelsPane is the tabbed pane that contains all the Comm. Channels panes.
 */
public class SppCommChannelsPane
extends AbstractPane
implements ITabName
{
    private static final SDebug db = new SDebug(ShelfTabbedView.db, "SppCommChannelsPane");

    protected IGuestPaneFactory gpf;
    
    /**
     * The UI model of the tabbed view must be an EleNodeShelfModel. The DCC and LDCC tab titles
     * come from its terminology lookup, not from fixed strings.
     */
    public SppCommChannelsPane(String label, TabbedView tabs, IGuestPaneFactory gpf) {
        super(label, tabs);
        this.gpf = gpf;

        EleNodeShelfModel nodeModel = (EleNodeShelfModel)tabs.getUiModel();
        
        subTabs = new SubTabbedView(nodeModel, tabs);
        TDMTerminology tdmTerm = nodeModel.getTDMTerminology();
        String dccTab = tdmTerm.getGeneralTerms(8);
        String ldccTab = tdmTerm.getGeneralTerms(10);
        
        subTabs.add(new SppDccPane(dccTab, subTabs));

        // Each capability is tested on its own, so a platform can show any combination of these
        // tabs after DCC.
        IPlatform platform = nodeModel.getPlatform();
        if (platform.supportsLDCC()) {
            subTabs.add(new SppLdccPane(ldccTab, subTabs));
        }
        if (platform.supportsDWDM()) {
            subTabs.add(new SppGccPane("GCC", subTabs));
            subTabs.add(new SppOscPane("OSC", subTabs));
        }
        if (platform.supportsPPC()) {
            subTabs.add(gpf.getGuestPane(12, subTabs));
        }

        setLayout(new GridLayout(1,1));
        add(subTabs);
    }

    /** Check the LMP Allowed default to see if we should display a tab for LMP objects.
     *  @return true if we should display LMP objects 
     */
    private boolean supportsLMP() {
        // Examples: a non-DWDM platform keeps "0" and returns false. With DWDM, a missing default
        // (NoSuchDefault), a null value or "UNKNOWN" keeps "1" and returns true. A default of "0",
        // or any value other than "1", returns false.
        EleNodeShelfModel nodeModel = (EleNodeShelfModel)this.getUiModel();
        NodeModelDelegate delegate = (NodeModelDelegate) nodeModel.getNodeModel();
        String lmpAllowed = "0";
        IPlatform platform = nodeModel.getPlatform();
        if (platform.supportsDWDM()) {
            lmpAllowed = "1";  // Assume yes unless defaults say otherwise.
	        try {
	            String allowedStr = delegate.getDefaultValue("NODE.lmp.general.Allowed");
	            if ((allowedStr != null) && (!allowedStr.equals("UNKNOWN"))) {
	                lmpAllowed = allowedStr;
	            }
	        }
	        catch (NoSuchDefault nsd) {}
        }
        return ("1".equals(lmpAllowed));
    }

    public void refresh() {
    }
    
    /** Show or hide the LMP tab depending on the lmp.general.allowed default.
     */
    public void enteringPage() {
        boolean supportsLMP = supportsLMP();
        // indexOfTab gives -1 when there is no LMP tab. The two checks mean repeated entries never
        // add a second LMP tab and only remove the tab when it is present.
        int indexOfLmpTab = subTabs.indexOfTab("LMP");
        if (supportsLMP && (indexOfLmpTab == -1)) {
            subTabs.add(new SppLmpPane("LMP", subTabs, gpf));
        } else if( ! supportsLMP && (indexOfLmpTab != -1) ) {
            subTabs.removeTabAt(indexOfLmpTab);
        }    
    }
    
    /** Do nothing.
     */
    public void leavingPage() {
    }
}
