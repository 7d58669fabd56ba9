/*
 * Builds the MRC maintenance tab as a container of seven sub-tabs in a fixed order: Loopback,
 * Transceiver, ALS, Info, Protection, Path Trace and AINS Soak. The line-based sub-tabs all share
 * the line model array passed in, while Info and Protection take only the parent view.
 */
package sellatix.cms.ui.mrc;

import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AlsPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ILineModelUpdater;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmInfoMaintenancePane;
import sellatix.cms.ui.sonet.TdmLoopbackPane;
import sellatix.cms.ui.sonet.TdmTransceiverPane;

public class MrcMaintenancePane extends NodeProvPane implements ITabName {
    protected TdmLineModel[] lineModels;
    
    public MrcMaintenancePane(String paneTitle, TabbedView parent, TdmLineModel[] lineModels) {
        super(paneTitle, parent);
        this.lineModels = lineModels;
        
        subTabs = new SubTabbedView(getUiModel(), parent);
        subTabs.addTab("Loopback", new TdmLoopbackPane("Loopback", parent, lineModels));
        subTabs.addTab("Transceiver", new TdmTransceiverPane("Transceiver", parent, lineModels));
        subTabs.addTab("ALS", new AlsPane("ALS", parent, lineModels));

        subTabs.addTab("Info", new TdmInfoMaintenancePane("Info", parent));
        subTabs.addTab("Protection", CardTabbedView.getProtectionPane(parent));

        //Path Trace Subtab
        subTabs.addTab("Path Trace",
                CardTabbedView.getPathTracePane(lineModels,
                        parent,
                        new ILineModelUpdater() {
                            //Depeding on line model this pane is interested in such a updates
                            public boolean updateIsForMe(ModuleModelUpdate mmu) {
                                // Only OcnLineUpdate objects are accepted, which is the update
                                // type MrcCardTabbedView returns when port modules are added or
                                // lines removed, so the path trace pane reacts to those changes.
                                return mmu instanceof OcnLineUpdate;
                            }
                        }));
        
        subTabs.addTab("AINS Soak", new SoakMaintenancePane("AINS Soak", parent, lineModels, true));
        add(subTabs);
    }
    
    /**
     * Always true, matching the subTabs container the constructor fills.
     */
    public boolean hasSubTabs() {
        return true;
    }
}
