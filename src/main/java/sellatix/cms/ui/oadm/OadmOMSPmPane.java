/*
 * Builds the PM table for the multiplex sections of an optics module. It takes the OMS models from
 * the parent view's module, pairs them with the node model delegate, and listens to the resulting
 * table model.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

/**
 * pm for the oadm utilizes the multiplex section table model for the optics pm
 */
public class OadmOMSPmPane extends PmPane {

   public OadmOMSPmPane(String inLabel, TabbedView inParentView) {
      super(inLabel, inParentView);

      if (db.on())
         db.println("<init>");

      init();
   }

   protected PmTableModel createDataModel() {
      if (db.on())
         db.println("createDataModel");

      PmTableModel tableModel;
      
      // The node model is cast to NodeModelDelegate, so a UI model whose node model is of another
      // type fails here.
      tableModel = new PmTableModel(getMultiplexSectionModels(), (NodeModelDelegate)getUiModel().getNodeModel());

      tableModel.addTableModelListener(this);
      return tableModel;
   }
   
   private OpticsMultiplexSectionModel[] getMultiplexSectionModels() {
	   
      OpticsMultiplexSectionModel[] multiplexSectionModels = null;
      OpticsModuleModel ompModel = null;
      // Multiplex sections are read from the parent view's model. If that model is not an
      // OpticsModuleModel, the mismatch is logged and null is returned and passed to the table
      // model unchanged.
      if (getParentView().getUiModel() instanceof OpticsModuleModel) {
    	  
    	  ompModel = (OpticsModuleModel) getParentView().getUiModel();
    	  multiplexSectionModels = ompModel.getOpticsOMSModels();
    	  
      } else {
    	  
          db.println("error in casting to OpticsModuleModel");
      }

      return multiplexSectionModels;
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.OadmOMSPmPane;
   }
      
   private static final SDebug db = new SDebug("OadmOMSPmPane");

}
