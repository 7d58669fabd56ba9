/*
 * Provisioning pane with left-placed sub-tabs. An Ether Ports tab is built from the model's ether
 * ports and lines, followed by an Alarm Profiles tab that comes from the card tab view's shared
 * factory.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.l2sc.L2scEtherPortInfoPane;

import javax.swing.JTabbedPane;

public class MSIsc100TProvPane extends NodeProvPane {
  public MSIsc100TProvPane(String name, TabbedView parent, L2scModuleModel model) {
    super(name, parent);

    subTabs = new SubTabbedView(model, parent);

    subTabs.addTab(
      "Ether Ports",
      new L2scEtherPortInfoPane("Ether Ports", subTabs, model.getL2scEtherPorts(), model.getL2scEtherLines()));

    // The false flag is passed as given to the shared alarm-profile pane factory.
    subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));
    subTabs.setTabPlacement(JTabbedPane.LEFT);
    add(subTabs);
  }

  public boolean hasSubTabs() {
    return true;
  }
}
