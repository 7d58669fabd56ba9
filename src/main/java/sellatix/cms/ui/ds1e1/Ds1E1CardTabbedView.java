/*
 * Builds the tabs of the DS1/E1 card view on top of the DS1 card view, handing the inherited line
 * models to each DS1/E1-specific pane.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.BERTModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.ds1.Ds1CardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.util.SDebug;

/**
 * Displays the tabs for the CardView of the DS1/E1 card.
 */
public class Ds1E1CardTabbedView extends Ds1CardTabbedView implements
        ITabName {

    public Ds1E1CardTabbedView(Ds123ModuleModel model,
            IEventPanelController eventController, IUiToolkit uiToolkit) {
        super(model, eventController, uiToolkit);
    }

    /**
     * Returns the performance pane.
     */
    public Pane getPerformanceTab() {
        // The performance pane is wrapped in a ProtCardDualPane built from the same module model;
        // each call creates new pane objects.
        return new ProtCardDualPane(this, (ModuleModel) getUiModel(),
                new Ds1E1PmPane("Performance", this, lineModels));
    }

    /**
     * Returns the provisioning pane.
     */
    public Pane getProvTab() {
        return new Ds1E1ProvPane("Provisioning", this, lineModels);
    }

    /**
     * Returns the maintenance pane.
     */
    public Pane getMaintenanceTab() {
        // The maintenance tab is a CardMaintenancePane holding two sub-tabs, Loopback and BERT,
        // each wrapped in a ProtCardDualPane.
        ProtCardDualPane subTabPane1 = new ProtCardDualPane(this,
                (ModuleModel) getUiModel(), new Ds1E1LineMaintenancePane(
                        "Loopback", this, lineModels));

        CardMaintenancePane mainPane = new CardMaintenancePane("Maintenance",
                this, lineModels);

        // A new BERTModel is created for each maintenance tab and given only to the BERT pane.
        BERTModel model = new BERTModel();
        ProtCardDualPane subTabPane2 = new ProtCardDualPane(this,
                (ModuleModel) getUiModel(), new Ds1E1BertMainPane("BERT", this,
                        lineModels, model));

        mainPane.addSubTab("Loopback", subTabPane1);
        mainPane.addSubTab("BERT", subTabPane2, 4);

        return mainPane;
    }

    private static final SDebug db = new SDebug("Ds1E1CardTabbedView");

}
