/*
 * Builds the tabbed view for an amplifier card, filling eight tabs in a fixed order and supplying
 * its own inventory, performance, provisioning and maintenance panes, all working on the card's
 * module model.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

public class AmplifierCardTabbedView
        extends CardTabbedView
        implements ITabName
{
    protected ModuleModel module = null;

    public AmplifierCardTabbedView(ModuleModel uiModel, IEventPanelController controller,
            IUiToolkit factory)
    {
        super(uiModel, controller, factory);
        init();
    }

    public @Override void initialize()
    {
        super.initialize();
    }

    @Override
    public void showTabs()
    {
        addTab("Alarms", getAlarmTab());
        addTab("Conditions", getConditionsTab());
        addTab("History", getEventTab());
        addTab("Circuits", getCircuitTab());
        addTab("Provisioning", getProvTab());
        addTab("Inventory", getInventoryTab());
        addTab("Maintenance", getMaintenanceTab());
        addTab("Performance", getPerformanceTab());
    }

    protected void init()
    {
        // module must be set before showTabs, because the tab factories called from it pass module
        // to each pane they create.
        this.module = (ModuleModel) getUiModel();

        showTabs();
    }

    public Pane getInventoryTab()
    {
        return new AmpliInventoryPane("Inventory", this, module);
    }

    @Override
    public Pane getPerformanceTab()
    {
        return new AmpliPerfPane("Performance", this, module);
    }

    @Override
    public Pane getProvTab()
    {
        return new AmpliProvPane("Provisioning", this, module);
    }

    @Override
    public Pane getMaintenanceTab()
    {
        // The maintenance pane gets the module's line models rather than the module itself,
        // together with the fixed string APC.
        return new AmpliMaintenancePane("Maintenance", this, module.getLineModels(), "APC");
    }

    private static final SDebug db = new SDebug("AmpliCardTabbedView");

}
