package sellatix.cms.ui.oscm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

/**
 * Card view with the tabs of the OSCM card.
 */

public class OscmCardTabbedView extends CardTabbedView implements ITabName
{
  /**
   * Set in init from the UI model, after the superclass constructor has run.
   */
  ModuleModel module=null;

	/**
	 * Constructor
	 * @param module 	reference to uiModel
	 */
	public OscmCardTabbedView(Object module, IEventPanelController eventPanel, IUiToolkit uiToolkit)
	{
		super(module, eventPanel, uiToolkit);
    // The tabs are built in the constructor, so each get*Tab method runs during construction, when
    // module is already set.
    init();
	}

  public void showTabs()
  {
    addTab("Alarms", getAlarmTab());
    addTab("Conditions", getConditionsTab());
    addTab("History", getEventTab());
    addTab("Circuits", getCircuitTab());
    addTab("Provisioning", getProvTab());
    addTab("Inventory", getInventoryTab());
    // Tab order here is the order shown; the Maintenance tab uses the ALS pane, and
    // getMaintenanceTab returns null and is not added.
    addTab("Maintenance", getALSMaintenanceTab());
    addTab("Performance", getPerformanceTab());

  }


  private void init()
  {
    module=(ModuleModel) this.getUiModel();
    showTabs();
  }

  /**
   * returns the pane for the Provisioning tab
   */
  public Pane getProvTab()
  {
    return new OscProvPane("Provisioning", this);
  }
  /**
   * returns the pane for the Performnce tab
   */
  public Pane getPerformanceTab()
  {
     return new OscmPmPane("Performance", this);
  }
  /**
   * returns the pane for the Maintenance tab
   */
  public Pane getMaintenanceTab()
  {
    return null;
  }
  /**
   * returns the pane for the Inventory tab
   */
  public Pane getInventoryTab()
  {
    // The Inventory tab is backed by the maintenance pane class.
    return new OscmMaintenancePane("Inventory", this);
  }
  /**
   * returns the pane for the Maintenance for ALS  tab
   */
  public Pane getALSMaintenanceTab()
  {
    return new OscmMaintenanceforALSPane("Maintenance", this, this.module);
  }

}
