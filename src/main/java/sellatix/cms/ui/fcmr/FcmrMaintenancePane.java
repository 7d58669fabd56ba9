/*
 * Builds the maintenance tab for an FC-MR card as a set of left-placed sub-tabs. In order these
 * are path trace (only when the module supports it for these lines), loopback, bandwidth, info
 * (only when supported), and AINS soak. If either model array is null, it shows only a placeholder
 * label and creates no sub-tabs.
 */
package sellatix.cms.ui.fcmr;

import sellatix.cms.model.FcmrLineModel;
import sellatix.cms.model.FcmrModuleModel;
import sellatix.cms.model.FcmrPortModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.MaintBandwidthPane;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.sonet.TdmInfoMaintenancePane;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class FcmrMaintenancePane extends NodeProvPane {

    private FcmrModuleModel fcmrModel;
    private FcmrPortModel[] portModels = null;
    private FcmrLineModel[] lineModels = null;

    public FcmrMaintenancePane(String lbl,
                                  CardTabbedView p,
                                  FcmrModuleModel mod,
                                  FcmrPortModel[] portModels,
                                  FcmrLineModel[] lineModels)
    {
        super(lbl, p);

        // Returns before storing the fields, so the tab builders below never run with null arrays.
        if(portModels == null || lineModels == null){
            db.println("ERROR: Line or Port Models are null!");
            add(new JLabel("This pane is unimplemented."));
            return;
        }
        this.fcmrModel = mod;
        this.portModels = portModels;
        this.lineModels = lineModels;
        
        subTabs = new SubTabbedView(getUiModel(), p);

        // The module decides from the line models whether J1 path trace applies.
        if (mod.supportsJ1PathTrace(lineModels))
        {
            subTabs.addTab("Path Trace", CardTabbedView.getPathTracePane(lineModels, subTabs) );
        }
        
        // Tabs appear in the order they are added.
        subTabs.addTab("Loopback", getLoopbackTab());
        subTabs.addTab(BANDWIDTH_TAB, getBandwidthTab());

        if (pci.supportsTdmInfo())
            subTabs.addTab("Info", new TdmInfoMaintenancePane("Info", p));

        subTabs.addTab("AINS Soak", new SoakMaintenancePane("AINS Soak", p, lineModels, true));

        subTabs.setTabPlacement(JTabbedPane.LEFT);
            
        add(subTabs);
    }

    /**
     * Builds the loopback grid pane from the port and line arrays stored by the constructor.
     */
    private Pane getLoopbackTab()
    {
        return new FcmrLineMaintPane("FcmrLineMaintPane",
                                     getParentView(),
                                     portModels,
                                     lineModels);

    }
    
    private Pane getBandwidthTab()
    {
        return new MaintBandwidthPane("FcmrMaintBandwidthPane",
                                     getParentView(),
                                     fcmrModel);

    }
       
    /**
     * Returns true even when the constructor took the placeholder path.
     */
    public boolean hasSubTabs()
    {
      return true;
    }

    private static final String BANDWIDTH_TAB = "Bandwidth";
    private static final SDebug db = new SDebug("FcmrMaintenancePane");
}
