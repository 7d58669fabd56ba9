/*
 * Shows performance-monitoring data for the optics channels of a module. createDataModel builds a
 * PmTableModel from the channel models of the parent view's module and the node model delegate. It
 * then registers this pane as a listener on that table model. The constructor calls init() only
 * after the superclass is set up.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class OadmOCHPmPane extends PmPane {

   public OadmOCHPmPane(String inLabel, TabbedView inParentView) {
      super(inLabel, inParentView);

      if (db.on())
         db.println("<init>");

      init();
   }

   protected PmTableModel createDataModel() {
      if (db.on())
         db.println("createDataModel");

      PmTableModel tableModel;
      
      tableModel = new PmTableModel(getChannelModels(), (NodeModelDelegate)getUiModel().getNodeModel());

      // The pane listens for changes to the table model it has just created.
      tableModel.addTableModelListener(this);
      return tableModel;
   }
   
   private OpticsChannelModel[] getChannelModels() {
	   
      OpticsChannelModel[] channelModels = null;
      OpticsModuleModel ompModel = null;
      // Channels are taken from the parent view's model, not this pane's. If that model is not an
      // OpticsModuleModel, the error is logged and null is returned and passed on as the channel
      // array.
      if (getParentView().getUiModel() instanceof OpticsModuleModel) {
    	  
    	  ompModel = (OpticsModuleModel) getParentView().getUiModel();
    	  channelModels = ompModel.getOpticsChannelModels();
    	  
      } else {
    	  
          db.println("error in casting to OpticsModuleModel");
      }

      return channelModels;
   }

   public CSHelpID getHelpID() {
      return CSHelpConst.OadmOCHPmPane;
   }
      
   private static final SDebug db = new SDebug("OadmOCHPmPane");

}
