/*
 * A sub-tabbed pane that combines a port maintenance tab for Ethernet lines with one or two
 * high-order path maintenance tabs over the related POS lines. createSubTabs picks the tabs from
 * the node type: a SONET node gets "Port" and "SONET STS", and an SDH node gets "Port", then "VC3"
 * when AU3 is supported, then "VC4". refreshMyLines only replaces the stored arrays from an
 * EtherLineUpdate.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmHoMaintenancePane;
import sellatix.util.SDebug;

import javax.swing.SwingConstants;

public class AsapEtherLoopbackTabbedPane extends AbstractSubTabbedPane
    implements ITabName
{
    public AsapEtherLoopbackTabbedPane(String name, TabbedView tview,
            AsapEtherLineModel[] etherLineModels,
            AsapPosLineModel[] posLineModels)
    {
        super(name, tview);
        this.etherLineModels = etherLineModels;
        this.posLineModels = posLineModels;
        // The arrays are stored before registration, so any callback already sees them.
        super.registerWithModel();
    }

    protected void createSubTabs()
    {
        NodeModelDelegate selNode = 
            (NodeModelDelegate) getUiModel().getNodeModel();
        String name = "SONET STS";
        subTabs.setTabPlacement(SwingConstants.TOP);
        subTabs.add("Port", getLineMaintPane("Port", subTabs, 
                                             etherLineModels));
        // stsNo is 0 for SONET and 1 for SDH. Traced: the VC3 pane gets stsNo 1 and stsType 2, and
        // the last pane always gets stsNo 1 with stsType set to this local, so SONET STS gets type
        // 0 and VC4 gets type 1.
        int stsNo = 0;
        if (selNode.isSdh()) {
            stsNo = 1;
            name = "VC4";
            if (selNode.isSdhAu3Supported()) {
                String name2 = "VC3";
                subTabs.add(name2, getHoMaintPane(name2, subTabs,
                            posLineModels, stsNo, 2));
            }
        }
        subTabs.add(name, getHoMaintPane(name, subTabs, posLineModels, 1,
                stsNo));
    }

    /**
     * Factory methods are protected so subclasses can supply other panes for each tab.
     */
    protected Pane getLineMaintPane(String name, TabbedView tview, 
                                AsapEtherLineModel[] lineModels)
    {
        return (new AsapEtherLineMaintPane(name, tview, lineModels));
    }
    
    protected Pane getHoMaintPane(String name, TabbedView tview, 
            AsapPosLineModel[] posLineModels, int stsNo)
    {
        return (new TdmHoMaintenancePane(name, tview, 
            (InterfaceModel[]) posLineModels, stsNo));
    }
    
    protected Pane getHoMaintPane(String name, TabbedView tview, 
            AsapPosLineModel[] posLineModels, int stsNo, int stsType)
    {
        return (new TdmHoMaintenancePane(name, tview, 
            posLineModels, stsNo, stsType));
    }
    
    protected void refreshMyLines(Object obj) 
    {
        // Only the stored arrays change here; the sub-tab panes already created are not touched,
        // and any object other than an EtherLineUpdate is just logged.
        if (obj instanceof EtherLineUpdate) {
            if (dbg.on()) { dbg.println("Received EtherLineUpdate..."); }
            EtherLineUpdate update = (EtherLineUpdate) obj;
            etherLineModels = (AsapEtherLineModel[]) update.getEtherLineModels();
            posLineModels = (AsapPosLineModel[]) update.getPosLineModels();
        } else {
            if (dbg.on()) { dbg.println("refreshMyLines received " + obj); }
        }
    }
    
    protected AsapEtherLineModel[] etherLineModels;
    protected AsapPosLineModel[] posLineModels;
    private static final SDebug dbg = new SDebug("AsapEtherLoopbackTabbedPane");
}
