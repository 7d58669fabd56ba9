/*
 * Shows PM data for the optics lines of a module. createDataModel takes the line models from the
 * parent view's module, wraps them with the node model delegate in a PmTableModel, and registers
 * this pane as a listener on that model.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class OadmOTSPmPane extends PmPane {

   public OadmOTSPmPane(String inLabel, TabbedView inParentView) {
      super(inLabel, inParentView);

      if (db.on())
         db.println("<init>");

      init();
   }

   protected PmTableModel createDataModel() {
      if (db.on())
         db.println("createDataModel");

      PmTableModel tableModel;
      
      // Lines come from getLineModels, which may return null when the parent view does not hold an
      // optics module.
      tableModel = new PmTableModel(getLineModels(), (NodeModelDelegate)getUiModel().getNodeModel());

      tableModel.addTableModelListener(this);
      return tableModel;
   }
   
   private OpticsLineModel[] getLineModels() {
	   
      OpticsLineModel[] lineModels = null;
      OpticsModuleModel ompModel = null;
      // The instanceof check guards the cast. When it fails, the mismatch is logged and lineModels
      // is returned as null.
      if (getParentView().getUiModel() instanceof OpticsModuleModel) {
    	  
    	  ompModel = (OpticsModuleModel) getParentView().getUiModel();
    	  lineModels = ompModel.getOpticsLineModels();
    	  
      } else {
    	  
          db.println("error in casting to OpticsModuleModel");
      }

      return lineModels;
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.OadmOTSPmPane;
   }
      
   private static final SDebug db = new SDebug("OadmOTSPmPane");

}
