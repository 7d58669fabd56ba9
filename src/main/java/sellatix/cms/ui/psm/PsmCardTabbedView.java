/*
 * Builds the tab set for this module type's card view, reusing the Oadm performance and inventory
 * panes and adding a card-specific provisioning pane and a group of maintenance sub-tabs. The
 * superclass constructor runs first, then init() reads the module and its node delegate from the
 * UI model and adds eight top-level tabs in a fixed order. The maintenance sub-tabs are created by
 * the anonymous AbstractSubTabbedPane in createSubTabs: ALS, Protection and APC, plus OBFL only
 * when the module reports support for it.
 */
package sellatix.cms.ui.psm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.APCCorrectionPane;
import sellatix.cms.ui.AbstractSubTabbedPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.ObflPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.oadm.OadmInventoryPane;
import sellatix.cms.ui.oadm.OadmPerfPane;
import sellatix.util.SDebug;

public class PsmCardTabbedView extends CardTabbedView implements ITabName
{
  ModuleModel module = null;
  NodeModelDelegate node = null;

  public PsmCardTabbedView(ModuleModel uiModel, IEventPanelController eController, IUiToolkit toolkit)
  {
    super(uiModel, eController, toolkit);
    // Runs after super so getUiModel returns the model passed in; module must be set before
    // showTabs, because the tab factories pass it to their panes.
    init();
  }

  public void showTabs()
  {
	addTab("Alarms", getAlarmTab());
	addTab("Conditions", getConditionsTab());
    addTab("History",getEventTab());
	addTab("Circuits", getCircuitTab());
	addTab("Provisioning", getProvTab());
	addTab("Maintenance", getMaintenanceTab());
	addTab("Inventory",getInventoryTab());
	addTab("Performance", getPerformanceTab());
  }

  private void init()
  {
  module = (ModuleModel)getUiModel();
  node = ((ModuleModel) getUiModel()).getNodeModelDelegate();
  showTabs();
  }
  
  public void initialize()
  {
    super.initialize();
  }

  public Pane getPerformanceTab()
  {
  	return new OadmPerfPane("Performance",this,module);
  }

  public Pane getProvTab()
  {
    return new PsmProvPane("Provisioning", this, module);
  }

  public Pane getInventoryTab()
  {
    return new OadmInventoryPane("Inventory", this);
  }

  public Pane getMaintenanceTab()
  {
    return new AbstractSubTabbedPane("Maintenance", this)
    {
      // inner class care!
      public void createSubTabs()
      {
        // The cast requires the card's UI model to be an OpticsModuleModel.
        OpticsModuleModel moduleModel=(OpticsModuleModel)getUiModel();
        moduleModel.getOpticsLineModels();
        subTabs.addTab("ALS", new PsmAlsPane("ALS", subTabs, moduleModel));
        subTabs.addTab("Protection", CardTabbedView.getProtectionPane(subTabs));
        subTabs.addTab("APC", new APCCorrectionPane("APC", subTabs, moduleModel));

        // The OBFL pane is created through the outer getOBFLTab, so the outer view, not subTabs,
        // becomes its parent tab view.
        if (moduleModel.isOFBLSupported())
          subTabs.addTab("OBFL", PsmCardTabbedView.this.getOBFLTab(moduleModel));

      }
    };
  }
  protected Pane getOBFLTab(OpticsModuleModel uiModel)
  {
    return new ObflPane("OBFL", this, uiModel);
  }

  private static final SDebug db = new SDebug("PsmCardTabbedView");
}
