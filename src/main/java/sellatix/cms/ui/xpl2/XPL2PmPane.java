/*
 * Builds the module's PM view as a left-placed set of sub-tabs for Ether Ports, Optics PM and OTN
 * PM. If the module returns no Ether line models, it shows a placeholder label and builds no
 * sub-tabs. The Optics and OTN tabs are AbstractSubTabbedPane instances whose createSubTabs add
 * nested panes for the DWDM line models and DWDM trunk line models.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.dwdm.DwdmCardDualPane;
import sellatix.cms.ui.dwdm.FECPmPane;
import sellatix.cms.ui.dwdm.OpticsPmHistPane;
import sellatix.cms.ui.dwdm.OpticsPmStatPane;
import sellatix.cms.ui.dwdm.OtnPmPane;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class XPL2PmPane extends NodeProvPane implements ITabName {

    private XPL2ModuleModel eqpmtModel = null;

    private XPL2LineModel [] etherLineModels = null;


    public XPL2PmPane(String paneName, TabbedView existingTabs, XPL2ModuleModel eqpmtModel) {
        super(paneName, existingTabs);
       
        this.eqpmtModel = eqpmtModel;

        this.etherLineModels = eqpmtModel.getXPL2EtherLines();

        // Only null is caught here; an empty array still builds all three tabs.
        if (this.etherLineModels == null) {
           db.println("ERROR: Ether Line or Pos Line Models are null!");
           add(new JLabel("This pane is unimplemented."));
           return;
        }
        
       // subTabs must exist before the tab builders run, because getOptPmTab and getG709PmTab pass
       // it as the parent of their panes.
       subTabs = new SubTabbedView(eqpmtModel, existingTabs);
       subTabs.addTab("Ether Ports", getEtherPortPmTab());
       subTabs.addTab("Optics PM", getOptPmTab("Optics PM"));
       subTabs.addTab("OTN PM", getG709PmTab("OTN PM"));
       subTabs.setTabPlacement(JTabbedPane.LEFT);
       add(subTabs);
    }

    private AbstractPane getOptPmTab (String name) {
        AbstractSubTabbedPane pane = new AbstractSubTabbedPane (name,subTabs) {
            public void createSubTabs () {
                // The line models are read from eqpmtModel when createSubTabs runs, not when
                // getOptPmTab builds the pane.
                subTabs.addTab("Current Values", new OpticsPmStatPane("Current Values", subTabs, eqpmtModel.getDwdmLineModels()) );
                subTabs.addTab("Historical PM", new OpticsPmHistPane("Historical PM", subTabs, eqpmtModel.getDwdmLineModels()) );
            }
        };
        return pane;
    }
    
    private AbstractPane getG709PmTab (String name) {
        AbstractSubTabbedPane pane = new AbstractSubTabbedPane (name,subTabs) {
            public void createSubTabs () {
                subTabs.addTab("ITU-T G.709 PM", getOtnPmTab("ITU-T G.709 PM", eqpmtModel.getDwdmTrkLineModels()));
                subTabs.addTab("FEC PM", getFECPmTab("FEC PM", eqpmtModel.getDwdmTrkLineModels()));
            }
            // The G.709 and FEC tabs follow the same pattern: each wraps its PM pane in a
            // DwdmCardDualPane over the same trunk line models.
            private DwdmCardDualPane getOtnPmTab (String paneTitle, DwdmTrkLineModel [] lineModels) {
                DwdmCardDualPane pane = new DwdmCardDualPane(subTabs, lineModels,
                                                             new OtnPmPane(paneTitle, subTabs,lineModels),
                                                             4);
                return pane;
            }
            private DwdmCardDualPane getFECPmTab (String paneTitle, DwdmTrkLineModel [] lineModels) {
                DwdmCardDualPane pane = new DwdmCardDualPane(subTabs, lineModels,
                                                             new FECPmPane(paneTitle, subTabs,lineModels),
                                                             4);
                return pane;
            }
        };
        return pane;
    }

    private Pane getEtherPortPmTab() {

        // Unlike the other two tabs, this pane is given getParentView() as its view rather than
        // subTabs.
        return new XPL2EtherPortPmPane("Ether Ports", getParentView(), etherLineModels);

    }

    public boolean hasSubTabs() {
        return true;
    }

    /**
     * Declared static here, this logger hides the inherited db for code in this class, including
     * the error message in the constructor.
     */
    private static final SDebug db = new SDebug("XPL2PmPane");
}
