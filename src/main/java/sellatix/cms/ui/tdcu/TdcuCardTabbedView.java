/*
 * Builds a card's tabbed view: the superclass gets the model, controller and toolkit; init then
 * caches the model as a ModuleModel, with its node delegate, and adds seven tabs in a fixed order.
 * Inventory, Provisioning and Performance tabs are Ampli panes built from this view and the cached
 * module.
 */
package sellatix.cms.ui.tdcu;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ampli.AmpliInventoryPane;
import sellatix.cms.ui.ampli.AmpliPerfPane;
import sellatix.cms.ui.ampli.AmpliProvPane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

/**
 * TdcuCardTabbedView
 * This class gives the Component tabbed view for the Tdcu module. It extends CardTabbedView class
 * to support different tabs for the Tdcu pages.
 */

public class TdcuCardTabbedView extends CardTabbedView implements ITabName {
	ModuleModel module = null;
	NodeModelDelegate node = null;
	
	public TdcuCardTabbedView(ModuleModel uiModel, IEventPanelController evntPanCtr, IUiToolkit toolkit) {		
		super(uiModel, evntPanCtr, toolkit);
		
		// Must follow super(), because the explicit null initializers of module and node run after
		// it returns and would overwrite anything set earlier.
		init();
	}
	
	public void showTabs() {
		addTab("Alarms", getAlarmTab());
		addTab("Conditions", getConditionsTab());
		addTab("History", getEventTab());
		addTab("Circuits", getCircuitTab());
		addTab("Provisioning", getProvTab());		
		addTab("Inventory", getInventoryTab());
		addTab("Performance", getPerformanceTab());
		
	}
		
	private void init() {
		module = (ModuleModel)getUiModel();
		node=module.getNodeModelDelegate();
		// Runs after module is set because the pane getters pass module to each pane.
		showTabs();
	}

	public void initialize() {		
		super.initialize();
	}

    public Pane getInventoryTab() {
        return new AmpliInventoryPane("Inventory", this, module);
    }

    public Pane getPerformanceTab() {
        return new AmpliPerfPane("Performance", this, module);
    }

    public Pane getProvTab() {
        return new AmpliProvPane("Provisioning", this, module);
    }

	public Pane getMaintenanceTab() {
	    return null;
	}
		
	private static final SDebug db = new SDebug("TdcuCardTabbedView");	
			
}
