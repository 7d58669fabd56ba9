package sellatix.cms.ui.e1;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

/**
 * Provisioning pane for an E1 card, built as a set of sub tabs that all share the same line
 * models.
 */
public class E1ProvPane
        extends NodeProvPane {

    private Ds123LineModel[]  lineModels = null;
    boolean             needsAlarmingPane;
    /**
       Constructor
    */
    public E1ProvPane(String title, TabbedView tabbedView, Ds123LineModel[] lineModels) {
        // Defaults to showing the alarm profiles tab.
        this(title, tabbedView, lineModels, true);
    }
    /**
       Constructor
    */
    public E1ProvPane(String title, TabbedView tabbedView, Ds123LineModel[] lineModels,
        boolean needsAlarmingPane) {
        super(title, tabbedView);
        this.lineModels = lineModels;
        this.needsAlarmingPane = needsAlarmingPane;
        // subTabs must exist before any tab factory runs, because every factory passes subTabs to
        // ProtCardDualPane.
        subTabs = new SubTabbedView(getUiModel(), tabbedView);
        //Add some sub tabs
        subTabs.addTab("Line", getLineProvTab("Line"));
        // Tab order here is the order the user sees: line, line thresholds, path thresholds, SDH
        // thresholds, then alarms.
        subTabs.addTab("Line Thresholds", getLineThreshold("Line Thresholds"));
        subTabs.addTab("Elect Path Thresholds", getPathThreshold("Elect Path Thresholds"));

        subTabs.addTab("SDH Thresholds", getSonetThreshold("SDH Thresholds"));

        // Callers pass false to leave out the alarm profiles tab.
        if ( needsAlarmingPane )
            subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));
        add(subTabs);
    }


    /**    Factory method to build a second tab .
        @return a Pane.
    */
    private Pane getLineThreshold(String title) {
        // Each tab is wrapped in a ProtCardDualPane and casts the UI model to ModuleModel, so this
        // pane needs a module-backed UI model.
        return new ProtCardDualPane(    subTabs, (ModuleModel)getUiModel(),  new E1LinePmThresholdsPane(title, getParentView(), lineModels));
    }
    /**    Factory method to build a second tab .
        @return a Pane.
    */
    private Pane getPathThreshold(String title) {
        return new ProtCardDualPane(    subTabs, (ModuleModel)getUiModel(),
            new E1PathPmThresholdsPane(title, getParentView(), lineModels));
    }
    /**    Factory method to build a provisioning tab for the 2nd level of the tab.
        @return a Pane.
    */
    private Pane getLineProvTab(String title) {
        return new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
            new E1LineProvPane(title, getParentView(), lineModels));
    }
    /**    Factory method to build a second tab .
        @return a Pane.
    */
    private Pane getSonetThreshold(String title) {
        return  new ProtCardDualPane(subTabs, (ModuleModel)getUiModel(),
            new E1SdhPmThresholdsPane(title,getParentView(), lineModels));
    }

   // True when the card of the first line has one of the high-density E1 equipment types.
   protected boolean isHdE1(Ds123LineModel[] lineModels) {
        try {
            int eqType = lineModels[0].getModuleModel().getEqType();
            if ( eqType == 108 || eqType == 109 )
                return true;
        } catch ( AbstractCmsNoSuchEntityException e ) {
            SDebug.printStackTrace(e);
        }
        return false;
    }


    /**
     * Always true, since the constructor always adds sub tabs.
     */
    public boolean hasSubTabs()
    {
        return true;
    }
}
