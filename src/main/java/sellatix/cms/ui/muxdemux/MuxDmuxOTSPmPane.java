/*
 * Performance-monitoring pane for the optical lines of a mux/demux module. The constructor logs,
 * then runs the inherited init. createDataModel builds a PmTableModel from the module's line
 * models and node model, and registers this pane as its listener so that table changes reach the
 * pane.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class MuxDmuxOTSPmPane extends PmPane {

   private static final SDebug            db = new SDebug("MuxDmuxOTSPmPane");

   public MuxDmuxOTSPmPane(String frameTitle, TabbedView theView) {
      super(frameTitle, theView);
      if (db.on()) {
         db.println("<init>");
      }
      init();
   }

   protected PmTableModel createDataModel() {
      if (db.on()) {
         db.println("createDataModel");
      }

      // The line models come from the parent view's UI model, while the node model comes from this
      // pane's UI model and is cast to NodeModelDelegate.
      PmTableModel x = new PmTableModel(getLineModels(), (NodeModelDelegate) getUiModel().getNodeModel());
      x.addTableModelListener(this);

      return x;
   }

   /**
    * Returns null, after logging, when the parent view's model is not an OpticsModuleModel; that
    * null is passed straight to PmTableModel.
    */
   private OpticsLineModel[] getLineModels() {
      OpticsLineModel models[] = null;

      if (getParentView().getUiModel() instanceof OpticsModuleModel) {
         models = ((OpticsModuleModel) getParentView().getUiModel()).getOpticsLineModels();
      } else {
         db.println("error in casting to OpticsModuleModel");
      }
      return models;
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.MuxDmuxOTSPmPane;
   }

}
