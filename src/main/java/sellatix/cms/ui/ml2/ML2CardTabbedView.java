package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardInventoryPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.l2sc.IosPane;
import sellatix.util.SDebug;

/**
 * This class implements a tabbed view for the ML2 cards.
 */

public class ML2CardTabbedView extends CardTabbedView {

   private static final SDebug db = new SDebug("ML2CardTabbedView");

   //---------------------------------------------
   // Constructor
   //---------------------------------------------

   public ML2CardTabbedView(ModuleModel myModel, IEventPanelController pnlCtrlr, IUiToolkit uiToolkit) {
      // The base constructor runs first and showTabs() is then called again here, so the
      // ML2-specific tabs get added.
      super(myModel, pnlCtrlr, uiToolkit);

      showTabs();
   }

   //-------------------------------------------------------------------------
   // Public methods
   //-------------------------------------------------------------------------

   @Override
   public void showTabs() {
      super.showTabs();
      ML2ModuleModel uiModel = (ML2ModuleModel) getUiModel();

      //The IOS tab is only shown when the card is not in mapper mode.
      if (!uiModel.isInMapperMode()) {
         // The IOS tab is left out when the card is in mapper mode.
         addTab("IOS", new IosPane("General", this));
      }

      int eqType = uiModel.getEqType();
      // Only these equipment types get an Inventory tab, inserted at index 5. That index assumes
      // the base class and the IOS step have already added at least five tabs.
      switch (eqType) {
      case 229:
      case 283:
      case 284:
      case 285:
         insertTab("Inventory", null, new CardInventoryPane("Inventory", this), null, 5);
         break;
      }
   }

   /**
    * This method overrides the maintenance tab in the base class so that the
    * CEMR maintenance pane is used.
    * 
    * @return a new maintenance pane for the module model.
    */
   @Override
   public Pane getMaintenanceTab() {
      // The enhanced model has to be checked first because it is also an ML2ModuleModel. Checking
      // the base type first would send enhanced cards to the plain pane.
      if (getUiModel() instanceof ML2EnhModuleModel) {
         return new ML2EnhMaintPane("Maintenance", this, (ML2EnhModuleModel) getUiModel());
      }
      ML2ModuleModel model = (ML2ModuleModel) getUiModel();
      return new ML2MaintenancePane("Maintenance", this, model);
   }

   /**
    * This method overrides the performance tab in the base class so that the
    * CEMR performance pane is used.
    * 
    * @return a new performance pane for the module model.
    */
   @Override
   public Pane getPerformanceTab() {

      if (getUiModel() instanceof ML2EnhModuleModel) {
         return new ML2EnhPmPane("Performance", this, (ML2EnhModuleModel) getUiModel());
      }
      ML2ModuleModel model = (ML2ModuleModel) getUiModel();
      return new ML2PmPane("Performance", this, model);
   }

   /**
    * This method overrides the provisioning tab in the base class so that the
    * CEMR provisioning pane is used.
    * 
    * @return a new provisioning pane for the module model.
    */
   @Override
   public Pane getProvTab() {
      if (getUiModel() instanceof ML2EnhModuleModel) {
         return new ML2EnhProvPane("Provisioning", this, (ML2EnhModuleModel) getUiModel());
      }
      ML2ModuleModel model = (ML2ModuleModel) getUiModel();
      return new ML2ProvPane("Provisioning", this, model);
   }

}
