/*
 * Builds a provisioning pane holding a left-placed sub-tab view with four tabs: Ether ports, POS
 * ports, alarm profiles and card, fed from the module model's port and line lists.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.AbstractRprPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.JTabbedPane;

public class L2scProvPane extends AbstractRprPane {
  public L2scProvPane(String title, TabbedView tabbedView, L2scModuleModel model) {
    super(title,tabbedView,model);
    subTabs = new SubTabbedView(model, tabbedView);
    subTabs.addTab("Ether Ports", new L2scEtherPortInfoPane("Ether Ports", subTabs,
        model.getL2scEtherPorts(), model.getL2scEtherLines()));
    // The POS tab's title comes from getCurrentTitle, which setCurrentTitle below derives from the
    // module model through RprHelper.
    subTabs.addTab(getCurrentTitle(), new L2scPosPortInfoPane(getCurrentTitle(), subTabs,
        model.getL2scPosPorts(), model.getL2scPosLines()));
    subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));
    subTabs.addTab("Card", new L2scCardProvPane("Card", subTabs));

    subTabs.setTabPlacement(JTabbedPane.LEFT);
    add(subTabs);
  }

  @Override
  public boolean hasSubTabs() {
    // True because the constructor always installs subTabs.
    return true;
  }
  
  @Override
  protected void setCurrentTitle() {
    currentTitle = RprHelper.getRprPosTabName(mm);
  }
  
  private static final SDebug db = new SDebug("L2scProvPane");
}
