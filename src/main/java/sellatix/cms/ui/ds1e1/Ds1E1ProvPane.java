/*
 * Provisioning pane for DS1E1 cards that reuses Ds1ProvPane and overrides its tab factory methods
 * to supply DS1E1 versions of the line threshold, line provisioning and path threshold panes, each
 * wrapped in a ProtCardDualPane with the card's module model. createSubTabs adds a Card
 * provisioning tab after the tabs the superclass creates.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1ProvPane;
import sellatix.util.SDebug;

public class Ds1E1ProvPane extends Ds1ProvPane implements ITabName
{

    public Ds1E1ProvPane(String title, TabbedView tv,Ds123LineModel[] lineModels)
    {
        super(title, tv, lineModels, true);
    }

    protected void createSubTabs()
    {
        // The Card tab is added after the superclass tabs, so it comes last.
        super.createSubTabs();
        subTabs.addTab("Card", getCardProvTab());
        
    }

    protected Pane getLineThreshold()
    {
        // Line thresholds keep the DS1 line threshold help ID.
        CSHelpID line_threshold_pane_help_id = CSHelpConst.Ds1LineThresholdsPane;

        return new ProtCardDualPane(subTabs, (ModuleModel)this.getUiModel(),
            new Ds1E1LinePmThresholdsPane("Line Thresholds", this.getParentView(), 
            lineModels, line_threshold_pane_help_id));
    }

    protected Pane getLineProvTab()
    {
        return new ProtCardDualPane(subTabs, (ModuleModel)this.getUiModel(),
                new Ds1E1LineProvPane("DS1 Line", getParentView(),
                lineModels, CSHelpConst.Ds1LineProvPane));
    }
    
    
    private Pane getCardProvTab()
    {
        return new ProtCardDualPane(subTabs, (ModuleModel)this.getUiModel(),
                new Ds1E1CardProvPane("DS1E1 Card Provisioning", getParentView()));
    }

    /**
     * Path thresholds use the four-table Ds1E1PathPmThresholdsPane with the DS1 elect path
     * threshold help ID.
     */
    protected Pane getPathThreshold()
    {
        return new ProtCardDualPane(subTabs, (ModuleModel)this.getUiModel(),
                new Ds1E1PathPmThresholdsPane("Elect Path Thresholds", this.getParentView(), 
                lineModels, CSHelpConst.Ds1ElectPathThresholdsPane));
    
    }

    private static final SDebug dbg = new SDebug("Ds1E1ProvPane");

}
