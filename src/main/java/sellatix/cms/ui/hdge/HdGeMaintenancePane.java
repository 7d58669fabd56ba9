/*
 * Builds the maintenance view for a HdGe module as sub-tabs placed on the left: a path trace tab
 * only when the module supports J1 path trace for these lines, then loopback, bandwidth and AINS
 * soak tabs. The loopback tab gets the port and line arrays, the bandwidth tab the module model
 * and the soak tab the lines. When either array is null the pane shows only a placeholder label
 * and creates no sub-tabs.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.HdGePortModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.MaintBandwidthPane;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.util.SDebug;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class HdGeMaintenancePane extends NodeProvPane {
   private HdGeModuleModel hdgeModel;
   private HdGePortModel[] portModels = null;
   private EtherLineModel[] lineModels = null;

   private static final String LOOPBACK_TAB = "Loopback";
   private static final String BANDWIDTH_TAB = "Bandwidth";

   public HdGeMaintenancePane(String name, CardTabbedView parent,
                             HdGeModuleModel hdgeModel,
                             HdGePortModel[] portModels,
                             EtherLineModel[] lineModels) {
      super(name, parent);
      // The early return leaves the models unset and no sub-tabs created.
      if (portModels == null || lineModels == null) {
         db.println("ERROR: Line or Port Models are null!");
         add(new JLabel("This pane is unimplemented."));
         return;
      }
      this.hdgeModel = hdgeModel;
      this.portModels = portModels;
      this.lineModels = lineModels;
      // The sub-tab container is built on this pane's UI model and the parent view passed in.
      subTabs = new SubTabbedView(this.getUiModel(), parent);

     if (hdgeModel.supportsJ1PathTrace(lineModels))
         subTabs.addTab("Path Trace", CardTabbedView.getPathTracePane(lineModels, subTabs));
      subTabs.addTab(LOOPBACK_TAB, getLoopbackTab());
      subTabs.addTab(BANDWIDTH_TAB, getBandwidthTab());
      subTabs.addTab("AINS Soak", getSoakTab()); // Automatic In Service
      subTabs.setTabPlacement(SwingConstants.LEFT);
      add(subTabs);
   }

   private Pane getLoopbackTab() {
      return new HdGeLineMaintPane("HdGeLineMaintPane", getParentView(), portModels, lineModels);
   }

   private Pane getBandwidthTab() {
      return new MaintBandwidthPane("HdGeMaintBandwidthPane", getParentView(), hdgeModel);
   }

   protected Pane getSoakTab() {
      return new SoakMaintenancePane("AINS Soak", getParentView(), lineModels, true);
   }

   /**
    * Tells whether the sub tabs of this pane are shown.
    *
    * @return boolean value tells whether it should be shown or not.
    */
   public boolean hasSubTabs() {
      // Returns true even when the constructor took the placeholder path and added no sub-tabs.
      return true;
   }

   private static final SDebug db = new SDebug("HdGeMaintenancePane");
}
