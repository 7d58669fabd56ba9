package sellatix.cms.ui.shelf;

import sellatix.cms.model.Feature;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.UnimplementedPane;
import sellatix.util.SDebug;

import java.awt.GridLayout;

import javax.swing.JTabbedPane;

/**
 * This is the implementation of the SMP Modules Ethernet folder. It contains a number of sub-dailogs which can be used to
 * view Ethernet information.
 * 
 * 
 */
public class SmpEtherPane extends AbstractPane implements ITabName {

  // main debugger, static to avoid overhead
  private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpEtherPane");

  /**
   * Constructor of the <code>SmpEtherPane</code>.
   * 
   * @param tabTitle <code>String</code> the name of the Pane
   * @param tabbedView <code>TabbedView</code> that contains this <code>Pane</code>.
   */
  public SmpEtherPane(String tabTitle, TabbedView tabbedView) {
    super(tabTitle, tabbedView);
    NodeModelDelegate nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();

    // Create SubTabbedView to hold the folders
    subTabs = new SubTabbedView(tabbedView.getUiModel(), tabbedView);
    subTabs.setTabPlacement(JTabbedPane.TOP);
    subTabs.add(getSpTreePane("Spanning Trees"));
    subTabs.add(getSmpMacAddrPane("MAC Table"));
    // statistics
    if (nodeModel.provides(Feature.IDL_RMON))
      subTabs.add(getSmpEtherStatsPane("Trunk Utilization"));
    subTabs.add(getVlanStpPane("Circuits"));

    setLayout(new GridLayout(1, 1));
    add(subTabs);
  }

  /**
   * Get the SmpEtherPane for the Spanning Tree information.
   * 
   * @param name the <code>String</code> label of the folder
   */
  private Pane getSpTreePane(String name) {
    IChassisModel model = (IChassisModel) getUiModel();

    // When there is no ether bridge model, a placeholder pane keeps the tab present.
    if (model.getEtherBridgeModel() == null)
      return new UnimplementedPane(name, subTabs);
    else
      return new MaintSpTreePane(name, subTabs, model.getEtherBridgeModel());
  }

  /**
   * Get the SmpEtherPane for the MAC Address table.
   * 
   * @param name the <code>String</code> label of the folder
   */
  private Pane getSmpMacAddrPane(String name) {
    IChassisModel model = (IChassisModel) getUiModel();

    if (model.getEtherBridgeModel() == null)
      return new UnimplementedPane(name, subTabs);
    else
      return new SmpMacAddrPane(name, subTabs, model);
  }

  /**
   * Get the SmpEtherPane for the Ethernet statistics.
   * 
   * @param name the <code>String</code> label of the folder
   */
  private Pane getSmpEtherStatsPane(String name) {
    IChassisModel model = (IChassisModel) getUiModel();

    if (model.getEtherBridgeModel() == null)
      return new UnimplementedPane(name, subTabs);
    else
      return new SmpEtherStatsPane(name, subTabs, model);
  }

  /**
   * Get the SmpEtherPane for the VLAN Spanning Tree information.
   * 
   * @param name the <code>String</code> label of the folder
   */
  private Pane getVlanStpPane(String name) {
    IChassisModel model = (IChassisModel) getUiModel();

    if (model.getEtherBridgeModel() == null)
      return new UnimplementedPane(name, subTabs);
    else
      // guest pane id of the VLAN spanning tree pane
      return (Pane) uiToolkit.getGuestPane(10, subTabs);
  }

  /**
   * Not in use.
   */
  public void refresh() {}

  /**
   * Not in use.
   */
  public void enteringPage() {}

  /**
   * Not in use.
   */
  public void leavingPage() {}

}
