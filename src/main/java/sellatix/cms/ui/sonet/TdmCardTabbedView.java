/*
 * Builds the tabbed view for a TDM card. The constructor stores the module's line models and then
 * builds the tabs, and each tab getter passes those line models to its pane. The maintenance tab
 * is a CardMaintenancePane whose line updater accepts only OcnLineUpdate events. Its sub-tabs
 * depend on what the node's platform and the shelf module support. Because the static
 * maintenance-pane builder takes any TabbedView, it can also be used without an instance of this
 * class.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.IPlatform;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.AlsPane;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ILineModelUpdater;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;

public class TdmCardTabbedView extends CardTabbedView {
    /**
     * Line models that every tab pane built here receives; they are assigned in the constructor
     * before showTabs runs.
     */
    protected TdmLineModel [] lineModels;

    private final String speedLabel_;

    public TdmCardTabbedView(TdmModuleModel model, IEventPanelController ec, IUiToolkit uiToolkit, String speedLabel)
        {
        super(model, ec, uiToolkit);

        // The array read here from the UI model is overwritten two lines below with the
        // constructor argument's line models, and that second array is the one the tabs receive.
        lineModels = ((TdmModuleModel) (getUiModel())).getTdmLineModels();
        speedLabel_ = speedLabel;
        lineModels = (TdmLineModel[]) model.getLineModels();
        // Runs last, so any tab getter it invokes reads an already assigned lineModels and
        // speedLabel_.
        showTabs();
    }

    public Pane getMaintenanceTab() {
        return getTdmMaintPane("Maintenance", this, lineModels);
    }

    /**
     * Info, ALS and Transceiver are optional sub-tabs, added in that order when their conditions
     * hold, and Loopback is always added last. The tabbed view's UI model must be a ModuleModel
     * whose node model is a NodeModelDelegate, or the casts below throw ClassCastException.
     */
    public static Pane getTdmMaintPane(String name, TabbedView theTabbedView,
                                       TdmLineModel [] lineModels) {
        CardMaintenancePane cardMaintPane =
            new CardMaintenancePane(name, theTabbedView, lineModels,
                                    new ILineModelUpdater() {
                                            public boolean updateIsForMe(ModuleModelUpdate update)
                                                {
                                                    // Returns true only for OcnLineUpdate, so this
                                                    // pane's lines react to no other module update type.
                                                    return( update instanceof OcnLineUpdate );
                                                }
                                        });

        ModuleModel shelfModel = (ModuleModel) theTabbedView.getUiModel();

        IPlatform pci = ((NodeModelDelegate) shelfModel.getNodeModel()).getPlatform();
        if (pci.supportsTdmInfo())
            cardMaintPane.addSubTab("Info",
                                    new TdmInfoMaintenancePane("Info", theTabbedView));
        if (shelfModel.supportsAls())
            cardMaintPane.addSubTab("ALS",
                                    new AlsPane("ALS", theTabbedView, (InterfaceModel[]) lineModels));
        // The Transceiver sub-tab needs both platform support for this equipment type and a module
        // that isOldOC192LR does not match.
        if (pci.supportsTdmTransceiver(((EntityModel) theTabbedView.getUiModel()).getEqType()) &&
            ! isOldOC192LR(shelfModel) )
            cardMaintPane.addSubTab("Transceiver",
                                    new TdmTransceiverPane("Transceiver", theTabbedView, lineModels));
        cardMaintPane.addSubTab("Loopback",
                                new TdmLoopbackPane("Loopback", theTabbedView, lineModels));

        return cardMaintPane;
    }

    /**
     * True only for equipment type 60 whose manufacturing name contains both "OC192" and "LR" and
     * whose firmware version contains "57-4363-". A null name or version gives false. Example:
     * type 60 named with OC192 and LR but with a firmware string lacking that substring gives
     * false, so the Transceiver sub-tab still appears if the platform supports it.
     */
    private static boolean isOldOC192LR(ModuleModel mm) {
        boolean result = false;
        switch (mm.getEqType()) {
        case 60:
            String modName = mm.getMfgData().name;
            if (modName != null &&
                modName.indexOf("OC192") != -1 &&
                modName.indexOf("LR") != -1) {
                String fwVersion =  mm.getMfgData().firmwareVersion;
                if (fwVersion != null &&
                    fwVersion.indexOf("57-4363-") != -1) {
                    result = true;
                }
            }
            break;
        }
        return result;
    }

    public Pane getPerformanceTab() {
        return new TdmPmPane("Performance", this, lineModels);
    }

    /**
     * When the platform supports J0 on OCn cards, the pane gets the longer constructor with two
     * true flags; otherwise it gets the three-argument form.
     */
    public Pane getProvTab() {
        if (pci.supportsJ0onOCnCards())
            return new TdmProvPane("Provisioning", this, lineModels, true, true);
        else
            return new TdmProvPane("Provisioning", this, lineModels);
    }
}
