/*
 * Builds the maintenance page for an optics module as left-placed sub-tabs. An APC correction tab
 * is always added, and an OBFL tab only when the module reports OBFL support. The constructor
 * casts the equipment model to OpticsModuleModel, so any other model type fails there. Both tabs
 * come from protected factory methods that a subclass can override to supply different panes.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.APCCorrectionPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.ObflPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import javax.swing.SwingConstants;

public class OadmMaintenancePane extends NodeProvPane {

   public OadmMaintenancePane(String inLabel, CardTabbedView inParentView, ModuleModel inEqpmt) {
      super(inLabel, inEqpmt, inParentView);
      subTabs = new SubTabbedView(inEqpmt, inParentView);

      subTabs.addTab("APC",  getAPCSkippingPane("APC", inParentView, (OpticsModuleModel) inEqpmt));
      
      // The OBFL tab depends on the module's own support flag, so unsupported modules get only the
      // APC tab.
      if (((OpticsModuleModel) inEqpmt).isOFBLSupported()) 
    	  subTabs.addTab("OBFL", getOBFLTab((OpticsModuleModel) inEqpmt));
      
      subTabs.setTabPlacement(SwingConstants.LEFT);
      
      add(subTabs);
   }

   protected APCCorrectionPane getAPCSkippingPane(String inLabel, TabbedView inParentView, OpticsModuleModel inEqpmt) {
	   return new APCCorrectionPane(inLabel, inParentView, inEqpmt);
   }

   protected Pane getOBFLTab(OpticsModuleModel inEqpmt) {
	   return new ObflPane("OBFL", getParentView(), inEqpmt);
   }
   
   public boolean hasSubTabs() {
      return true;
   }
         
   private static final SDebug db = new SDebug("OadmMaintenancePane");
}
