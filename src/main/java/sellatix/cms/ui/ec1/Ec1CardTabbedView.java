/*
 * Tabbed view for an EC1 card that supplies the maintenance, performance and provisioning tabs
 * from the card's line models. The maintenance tab is a card maintenance pane with an extra
 * Loopback sub-tab. Both that tab and its AINS soak pane are anonymous subclasses that react only
 * to Ec1LineUpdate, by swapping in the update's models and refreshing their data models. The
 * static builders let other views build the same EC1 maintenance pane for their own parent and
 * module.
 */
package sellatix.cms.ui.ec1;

import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.ModuleModelUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ILineModelUpdater;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SoakMaintenancePane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.sonet.TdmLineMaintenancePane;

public class Ec1CardTabbedView extends CardTabbedView implements ITabName
{
    
    private TdmLineModel[] lines;
    
    public Ec1CardTabbedView(Object controlModel, IEventPanelController eventPanel,
        IUiToolkit uiToolkit)
    {
        super(controlModel, eventPanel, uiToolkit);
        // lines is filled before showTabs() because each tab getter here passes it to the pane it
        // builds. The cast assumes the module's line models are TdmLineModel instances.
        lines = (TdmLineModel[])((ModuleModel)getUiModel()).getLineModels();
        showTabs();
    }
    
    public Pane getMaintenanceTab()
    {
        return getEc1MaintPane(
            "Maintenance",
            this,
            (ModuleModel)getUiModel(),
            lines);
    }
    
    /**
     * Builds the card maintenance pane first, then wraps a line maintenance pane in a
     * ProtCardDualPane and attaches it to the card pane as the Loopback sub-tab; both panes share
     * the same title.
     */
    public static Pane getEc1MaintPane(
        String title,
        TabbedView parent,
        ModuleModel mm,
        TdmLineModel[] lines)
    {
        CardMaintenancePane cmp = getCardMaintPane(
            title,
            parent,
            lines);
        
        Pane p = new ProtCardDualPane(
            parent,
            mm,
            getLineMaintPane(
                title, 
                parent, 
                lines));
            
        cmp.addSubTab("Loopback", p);
        
        return cmp;
    }
    
    // Abstraction of getting maintenance pane 
    private static Pane getLineMaintPane(
        String title, 
        TabbedView parent,
        TdmLineModel[] lines)
    {
        return new TdmLineMaintenancePane(title, parent, lines) 
        {
            protected void refreshMyLines(Object obj)
            {
                if (obj instanceof Ec1LineUpdate)
                {
                    if (Ec1CardTabbedView.db.on())
                        Ec1CardTabbedView.db.println("Received Ec1LineUpdate...");
                    // The new models replace the old ones, then the observable is re-pointed at
                    // them, and only then is the data model refreshed, so the table reads from the
                    // lines it observes. Updates of any other type are ignored.
                    lineModels =
                        (TdmLineModel[]) ((Ec1LineUpdate) obj).getModels();
                    getObsMgr().setObservable(lineModels);
                    dataModel.refreshMyLines(lineModels);
                }
            }
        };
    }

    private static CardMaintenancePane getCardMaintPane(
        String title,
        TabbedView parent,
        TdmLineModel[] lines)
    {
        return new CardMaintenancePane(
            title,
            parent,
            lines,
            new ILineModelUpdater()
            {
                // Routes only Ec1LineUpdate events to this maintenance pane.
                public boolean updateIsForMe(ModuleModelUpdate gUpdate)
                {
                    return (gUpdate instanceof Ec1LineUpdate);
                }
            })
        {
            // Overridden so that the card pane's soak sub-pane is the EC1 one, which handles
            // Ec1LineUpdate.
            protected Pane getSoakPane(TabbedView view,
                InterfaceModel[] soakModels, boolean monitorSoaks)
            {
                return Ec1CardTabbedView.getEc1SoakPane(view, soakModels,
                    monitorSoaks);
            }
        };

    }
    
    private static Pane getEc1SoakPane(TabbedView view,
        InterfaceModel[] soakModels, boolean monitorSoaks)
    {
        return new SoakMaintenancePane("AINS Soak", view, soakModels,
            monitorSoaks)
        {
            protected void refreshMyLines(Object o)
            {
                if (o instanceof Ec1LineUpdate)
                {
                    // Swaps the soak models for the update's models and refreshes the table; other
                    // update types leave the pane unchanged.
                    models = (InterfaceModel[]) ((Ec1LineUpdate) o).getModels();
                    dataModel.refreshMyLines(models);
                }
            }
        };
    }    
    
    /**
     * Uses the same dual-pane wrapping as the loopback tab, over the module model and the shared
     * lines array.
     */
    public Pane getPerformanceTab()
    {
        return new ProtCardDualPane(
            this,
            (ModuleModel)getUiModel(),
            new Ec1PmPane(
                "Performance",
                this,
                lines));
    }

    public Pane getProvTab()
    {
        return new Ec1ProvPane(
            "Provisioning",
            this,
            lines);
    }
}
