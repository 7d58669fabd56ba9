/*
 * Builds the sub-tabs of a card's provisioning pane from TDM, Ethernet and POS line model arrays
 * it stores. The constructor keeps the three arrays and registers with the model. createSubTabs
 * hands them to the optical and Ethernet panes, choosing the optical pane's last flag by whether
 * the node platform is SDH. refreshMyLines replaces the stored arrays from Ethernet or OCN line
 * update objects.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.AsapEtherLineModel;
import sellatix.cms.model.AsapPosLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ppm.PpmProvPane;
import sellatix.cms.ui.sonet.TdmProvPane;

/** ASAP provisioning pane */
public class AsapProvPane extends AbstractSubTabbedPane implements ITabName {
  private TdmLineModel[] _tdmLineModels;
  private AsapEtherLineModel[] _etherLineModels;
  private AsapPosLineModel[] _posLineModels;

  public AsapProvPane(String tabName, TabbedView parent,
                      TdmLineModel[] tdmLineModels,
                      AsapEtherLineModel[] etherLineModels, AsapPosLineModel[] posLineModels) {

    super(tabName, parent);
    _tdmLineModels = tdmLineModels;
    _etherLineModels = etherLineModels;
    _posLineModels = posLineModels;
    // The arrays are stored before registering so they are already set for any later update or tab
    // creation.
    registerWithModel();
  }

  public void createSubTabs() {
    subTabs.addTab("Pluggable Port Modules", new PpmProvPane("Pluggable Port Modules", subTabs, true));
    NodeModelDelegate nodeModel = (NodeModelDelegate)getUiModel().getNodeModel();
    // The two optical panes differ only in the last flag, which is true on an SDH platform.
    if (!nodeModel.getPlatform().is600SDH()) {
      // if the current node is not an SDH node
      subTabs.addTab("Optical", new TdmProvPane("Optical", subTabs, _tdmLineModels, false, false));
    }
    else {
      // if the current node is an SDH node
      subTabs.addTab("Optical", new TdmProvPane("Optical", subTabs, _tdmLineModels, false, true));
    }

    // The Ethernet tab gets both the Ethernet and the POS lines, since both kinds are provisioned
    // there.
    subTabs.addTab("Ethernet", new AsapEtherProvPane("Ethernet", subTabs, _etherLineModels,_posLineModels));
    subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));
   
  }

  protected void refreshMyLines(Object o) {
    // Any other update type is ignored; the casts require the update to carry arrays of the ASAP
    // and TDM line types.
    if (o instanceof EtherLineUpdate) {
      _etherLineModels = (AsapEtherLineModel[])((EtherLineUpdate)o).getEtherLineModels();
      _posLineModels = (AsapPosLineModel[])((EtherLineUpdate)o).getPosLineModels();
    }
    else if (o instanceof OcnLineUpdate) {
      _tdmLineModels = (TdmLineModel[])((OcnLineUpdate)o).getModels();
    }
  }
}
