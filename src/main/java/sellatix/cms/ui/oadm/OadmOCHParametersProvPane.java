/*
 * Configures the OCH provisioning table. It starts from the parent's prepared columns, attaches a
 * "dwdmTermMode" editor to column 17, and then removes columns according to whether the module
 * supports per-channel optical power.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;

public class OadmOCHParametersProvPane extends AbstractOadmParametersProvPane {
   public OadmOCHParametersProvPane(String inLabel, TabbedView inParentView, AbstractOpticsLineModel[] LineModel) {
      super(inLabel, inParentView, LineModel);
   }

   protected void prepareColumns() {
      super.prepareColumns();
 		
      setAttrCellEditor(17, "dwdmTermMode", 60);
      
      // With channel power supported, columns 9 to 12 are dropped; without it, columns 6 and 7 go
      // instead. Columns 16, 17 and 4 are removed in either case.
      if (((OpticsModuleModel) getUiModel()).isOpticsChannelPowerSupported()) {
    	  
	      removeColumn(12);
	      removeColumn(11);
	      removeColumn(10);
	      removeColumn(9);
      
      } else {
    	  
	      removeColumn(7);
	      removeColumn(6);
      }
      
      removeColumn(16);
      removeColumn(17);
      removeColumn(4);
   }
   
   public CSHelpID getHelpID() {
	   return CSHelpConst.OadmOCHParametersProvPane;
   }
}
