/*
 * Tabbed view for an L2SC module card: after the superclass's showTabs it adds an IOS tab, and it
 * supplies L2SC provisioning, maintenance and performance panes built on the view's module model.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;

public class
	L2scCardTabbedView
	extends CardTabbedView
	implements ITabName {

	private void init() {
		L2scModuleModel model = (L2scModuleModel) getUiModel();
	}

	public L2scCardTabbedView(
		ModuleModel model,
		IEventPanelController ctrl,
		IUiToolkit toolkit) {
		super(model, ctrl, toolkit);
		init();
		showTabs();

	}

	public void showTabs() {
		super.showTabs();
		// IosPane throws unless the view's model is an IosModuleModel with IOS access, so this
		// view depends on its module model providing that.
		addTab("IOS", new IosPane("General", this));
	}

	/**
	 * Each call builds a new pane; the cast requires the view's model to be an L2scModuleModel.
	 */
	public Pane getProvTab() {
		return new L2scProvPane("Provisioning", this,
			(L2scModuleModel) getUiModel());
	}

	public Pane getMaintenanceTab() {
		return new L2scMaintenancePane("Maintenance", this,
			(L2scModuleModel) getUiModel());
	}

	public Pane getPerformanceTab() {
		return new L2scPmPane("Performance", this);
	}
}
