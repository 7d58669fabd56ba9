/*
 * Card view for an optics module that builds its tabs in a fixed order at construction: alarms,
 * conditions, history, circuits, provisioning, maintenance, inventory and performance. The
 * provisioning, maintenance, inventory and performance panes are specific to this view and receive
 * this view and, except inventory, the module.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

public class OadmCardTabbedView extends CardTabbedView implements ITabName {

    ModuleModel module = null;
    NodeModelDelegate node = null;

    public OadmCardTabbedView(ModuleModel opticsModelInt, IEventPanelController eventPanelController,
            IUiToolkit uiToolkit) {
        super(opticsModelInt, eventPanelController, uiToolkit);
        // Runs after super so the UI model is available; module must be set before showTabs
        // because the tab factories read it.
        init();
    }

    public void showTabs() {
        // Tabs are added in this order, which is the order shown.
        addTab("Alarms", getAlarmTab());
        addTab("Conditions", getConditionsTab());
        addTab("History", getEventTab());
        addTab("Circuits", getCircuitTab());
        addTab("Provisioning", getProvTab());
        addTab("Maintenance", getMaintenanceTab());
        addTab("Inventory", getInventoryTab());
        addTab("Performance", getPerformanceTab());

    }

    private void init() {
        module = (ModuleModel) getUiModel();
        node = ((ModuleModel) getUiModel()).getNodeModelDelegate();
        showTabs();
    }

    public void initialize() {
        super.initialize();
    }

    public Pane getMaintenanceTab() {
        // Only equipment types 134 to 138 get a maintenance pane; any other type returns null,
        // which is passed straight to addTab.
        switch (module.getEqType()) {
        case 134:
        case 135:
        case 136:
        case 137:
        case 138:
            return new OadmMaintenancePane("Maintenance", this, module);
        }

        return null;
    }

    public Pane getPerformanceTab() {
        return new OadmPerfPane("Performance", this, module);
    }

    public Pane getProvTab() {
        return new OadmProvPane("Provisioning", this, module);
    }

    public Pane getInventoryTab() {
        return new OadmInventoryPane("Inventory", this);
    }

    private static final SDebug db = new SDebug("OadmCardTabbedView");

}
