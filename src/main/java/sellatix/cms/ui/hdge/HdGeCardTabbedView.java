/*
 * Builds the tabbed view for an HdGe card. The constructor calls init, which reads the card's port
 * and line models from the module model and then shows the tabs. The maintenance, performance and
 * provisioning panes are built from those two arrays.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.HdGePortModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

public class HdGeCardTabbedView extends CardTabbedView {

    HdGePortModel[] portModels = null;
    HdGeLineModel[] lineModels = null;

    public HdGeCardTabbedView(ModuleModel moduleModel,
            IEventPanelController controller, IUiToolkit toolkit) {
        super(moduleModel, controller, toolkit);
        init();
    }

    public void init() {
        // The UI model must be an HdGeModuleModel; any other type throws ClassCastException here.
        HdGeModuleModel me = (HdGeModuleModel) getUiModel();

        // init sets both arrays before calling showTabs, and the pane methods below pass them on
        // unchanged.
        portModels = me.getHdGeChildren();
        lineModels = (HdGeLineModel[]) me.getLines();

        showTabs();
    }

    public Pane getMaintenanceTab() {
        return new HdGeMaintenancePane("HdGeMaintPane", this,
                (HdGeModuleModel) getUiModel(), portModels, lineModels);
    }

    public Pane getPerformanceTab() {
        return new HdGePmPane("Performance ", this, lineModels);
    }

    public Pane getProvTab() {
        return new HdGeProvPane("HdGeProvPane", this,
                (HdGeModuleModel) getUiModel(), portModels, lineModels);
    }

    private static final SDebug db = new SDebug("HdGeCardTabbedView");
}
