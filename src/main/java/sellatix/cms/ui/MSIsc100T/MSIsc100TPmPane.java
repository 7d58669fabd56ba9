/*
 * Performance pane with a single left-placed sub-tab that shows RMON statistics for the card's
 * ether lines. The RMON models are gathered from the parent view's module model, which must be an
 * L2scModuleModel.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.L2scEtherLineModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmStatPane;

import javax.swing.JTabbedPane;

public class MSIsc100TPmPane extends NodeProvPane implements ITabName {
  public MSIsc100TPmPane(String name, TabbedView parent) {
    super(name, parent);

    // The parent's UI model must be both a ModuleModel and an L2scModuleModel; otherwise a
    // ClassCastException occurs.
    ModuleModel model = (ModuleModel) getParentView().getUiModel();
    NodeModelDelegate md = (NodeModelDelegate) model.getNodeModel();

    L2scModuleModel l2sc = (L2scModuleModel) model;
    L2scEtherLineModel[] ethLines = l2sc.getL2scEtherLines();

    // Entry i holds the RMON model of ether line i, so the stat pane rows follow the line order.
    IRmonModel[] rmonModelArray = new IRmonModel[ethLines.length];

    for (int i = 0; i < ethLines.length; i++)
      rmonModelArray[i] = ethLines[i].getRmonModel();

    subTabs = new SubTabbedView(l2sc, parent);
    subTabs.add(new RmonPmStatPane("Ether Ports", subTabs, rmonModelArray));
    subTabs.setTabPlacement(JTabbedPane.LEFT);
    add(subTabs);

  }

  public boolean hasSubTabs() {
    return true;
  }
}
