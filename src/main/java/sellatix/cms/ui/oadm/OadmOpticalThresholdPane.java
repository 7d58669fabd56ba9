/*
 * Decides which optical-threshold columns are shown for a module. adjustColumn first removes
 * columns 1 through 10, then adds back a subset chosen by port count and, for two ports, by
 * equipment type. The overloaded removeColumn and addColumn turn a column index into its name from
 * OpticalThresholdTableModel.otmColumnNames before calling the superclass, and the add also passes
 * the index on.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.OpticalThresholdPane;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;

/**
 * Optical threshold pane for oadm
 */
public class OadmOpticalThresholdPane extends OpticalThresholdPane {

   protected OpticsModuleModel eqpmtModel;
      
   public OadmOpticalThresholdPane(String inLabel, TabbedView inParentView, AbstractOpticsLineModel[] models) {
      super(inLabel, inParentView, models);
      
      // The equipment model is read from the UI model once the superclass is built, and
      // adjustColumn uses it to pick the two-port layout.
      eqpmtModel = (OpticsModuleModel) getUiModel();
   }

   protected OpticalThresholdProvPane getOpticalThresholdProvPane(
         String inLabel, int inPortCount)
   {
      // Each prov pane gets the inherited models array and the port count passed in.
      return new OpticalThresholdProvPane(inLabel, getParentView(), models, inPortCount);
   }
   
   protected void adjustColumn(int portCount) {
	   
      // Anything but exactly two ports keeps only columns 2 and 1, added in that order, and calls
      // setColumnW with 3.
      if (portCount != 2){ 
         removeColumn(2);
         removeColumn(1);
         removeColumn(5);
         removeColumn(4);
         removeColumn(3);
         removeColumn(6);
         removeColumn(7);
         removeColumn(8);
         removeColumn(9);
         removeColumn(10);
         
         addColumn(2);
         addColumn(1);
         setColumnW(3);
      }
      else{	 
    	  switch (eqpmtModel.getEqType()) {
    	  
    	  // Type 249 keeps only column 3 and calls setColumnW with 2.
    	  case 249:
    		  
    	      removeColumn(2);
    	      removeColumn(1);
    	      removeColumn(5);
    	      removeColumn(4);
    	      removeColumn(3);
    	      removeColumn(6);
    	      removeColumn(7);
    	      removeColumn(8);
    	      removeColumn(9);
    	      removeColumn(10);
    	      
    	      addColumn(3);
    	      setColumnW(2);
    		  break;
    		  
    	  // Type 286 keeps columns 3, 8 and 9 and calls setColumnW with 2.
    	  case 286:
    	  
    	      removeColumn(2);
    	      removeColumn(1);
    	      removeColumn(5);
    	      removeColumn(4);
    	      removeColumn(3);
    	      removeColumn(6);
    	      removeColumn(7);
    	      removeColumn(8);
    	      removeColumn(9);
    	      removeColumn(10);
    	      
    	      addColumn(3);
    	      addColumn(8);
    	      addColumn(9);
    	      setColumnW(2);
    		  break;
    	  // Other two-port types keep columns 3, 6, 7, 8 and 9 and call setColumnW with 6.
    	  default:
    	      removeColumn(2);
    	      removeColumn(1);
    	      removeColumn(5);
    	      removeColumn(4);
    	      removeColumn(3);
    	      removeColumn(6);
    	      removeColumn(7);
    	      removeColumn(8);
    	      removeColumn(9);
    	      removeColumn(10);
    	      
              addColumn(3);
              addColumn(6);
              addColumn(7);
              addColumn(8);
              addColumn(9);
        	  setColumnW(6);
      	      break;
    	  }
      }
   }
   
   protected void removeColumn(int colId) {
	      // colId indexes otmColumnNames directly, so it must lie within that array or the lookup
	      // throws ArrayIndexOutOfBoundsException.
	      super.removeColumn(OpticalThresholdTableModel.otmColumnNames[colId]);
	   }
   
   protected void addColumn(int colId) {
	      // The name is looked up by index, and the same index is passed to the superclass along
	      // with it.
	      super.addColumn(OpticalThresholdTableModel.otmColumnNames[colId], colId);
	   }
}
