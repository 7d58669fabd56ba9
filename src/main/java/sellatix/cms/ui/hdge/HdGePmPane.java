/*
 * Supplies the performance-monitoring sub-tabs for HdGe lines. It takes each line's RMON model,
 * keeping line order, and adds statistics, utilization and history panes built from them to the
 * given sub-tabbed view; the utilization and history panes also get the parent's module model.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ether.AbstractEtherPmPane;
import sellatix.cms.ui.rmon.RmonPmHistPane;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.cms.ui.rmon.RmonPmUtilPane;
import sellatix.util.SDebug;

public class HdGePmPane extends AbstractEtherPmPane implements ITabName {
   public HdGePmPane(String name, TabbedView parent, HdGeLineModel[] lines) {
      super(name, parent, lines);
   }

   public void getSubTabs(SubTabbedView parent) {
      // The parent view's UI model must be a ModuleModel or this cast throws.
      ModuleModel moduleModel = (ModuleModel)getParentView().getUiModel();
      NodeModelDelegate nodeModel = (NodeModelDelegate)moduleModel.getNodeModel();
      // One RMON model per line, at the same index as its line.
      IRmonModel[] rmonModels = new IRmonModel[lineModels.length];
      for(int i = 0; i < lineModels.length; i++) {
         rmonModels[i] = lineModels[i].getRmonModel();
      }
      parent.add(new RmonPmStatPane("Statistics", parent, rmonModels));
      parent.add(new RmonPmUtilPane("Utilization", parent, moduleModel, rmonModels));
      parent.add(new RmonPmHistPane("History", parent, moduleModel, rmonModels));
   }

   private static final SDebug db = new SDebug("EtherPmPane");
}
