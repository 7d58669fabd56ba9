/*
 * Maintenance pane for the card. It holds a sub-tab view built over the L2sc model with tabs on
 * the left. Its only sub-tab, Info, is added only when pci reports TDM info support; otherwise the
 * sub-tab view is added empty.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.sonet.TdmInfoMaintenancePane;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

public class MSIsc100TMaintenancePane extends NodeProvPane {
  private static final SDebug db = new SDebug("MSISC100TMaintenancePane");

  private L2scModuleModel l2scModel;

  private static final String LOOPBACK_TAB = "Loopback";
  private static final String BANDWIDTH_TAB = "Bandwidth";

  public MSIsc100TMaintenancePane(String name, CardTabbedView parent, L2scModuleModel model) {
    super(name, parent);
    l2scModel = model;
    subTabs = new SubTabbedView(model, parent);

    if (pci.supportsTdmInfo())
      subTabs.addTab("Info", new TdmInfoMaintenancePane("Info", parent));

    subTabs.setTabPlacement(JTabbedPane.LEFT);
    add(subTabs);
  }

  /**
   * Always true, because the sub-tab view is always created in the constructor.
   */
  public boolean hasSubTabs() {
    return true;
  }
}
