/*
 * Provisioning pane for an E3 card that builds a sub-tabbed view with line provisioning, line
 * thresholds, electrical path thresholds, an SDH-style threshold tab and, unless turned off, alarm
 * profiles. Each content pane is wrapped in a ProtCardDualPane over the module model and receives
 * the same lineModels array. The threshold tab's label follows the node's protocol, but the same
 * E3SdhPmThresholdsPane is built either way. A later E3LineUpdate replaces the stored line array.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.TdmHoProvPane;
import sellatix.util.TDMTerminology;

public class E3ProvPane extends NodeProvPane
{
    
    private Ds123LineModel [] lineModels = null;
    /**
     * Controls whether the Alarm Profiles tab is added; the three-argument constructor passes
     * true.
     */
    boolean needsAlarmingPane = false;
    
    public E3ProvPane(String title, 
                       TabbedView parentView, 
                       Ds123LineModel [] lineModels)
    {
        this (title, parentView, lineModels, true);
    }
    
    public E3ProvPane(String title, 
                       TabbedView parentView, 
                       Ds123LineModel [] lineModels,
                       boolean needsAlarmingPane)
    {
        super (title, parentView);
        
        INodeModel nodeModel = parentView.getUiModel().getNodeModel();
        
        TDMTerminology termin = nodeModel.getTDMTerminology();
        
        this.lineModels = lineModels;
        this.needsAlarmingPane = needsAlarmingPane;
        
        // subTabs must exist before the tab builders run, because each builder passes this.subTabs
        // as the dual pane's parent.
        this.subTabs = new SubTabbedView(getUiModel(), parentView);
        subTabs.addTab("Line", getLineProvTab());

        subTabs.addTab("Line Thresholds", getLineThreshold());
        
        subTabs.addTab("Elect Path Thresholds", getPathThreshold());
        
        String name = termin.getGeneralTerms(4) 
                + " Thrshold";
        
        // Only the tab title depends on the protocol; getSonetThreshold returns the same kind of
        // pane in both branches.
        if (nodeModel.getTdmProtocolTypeObj().isSonet())
            subTabs.addTab("SONET Thresholds", getSonetThreshold());
        else
            subTabs.addTab("SDH Thresholds", getSonetThreshold());
        
        if (needsAlarmingPane)
            subTabs.addTab("Alarm Profiles", 
                CardTabbedView.getCardProvAlarmsPane(
                    subTabs, 
                    true));
        
        add(subTabs);
        
        registerWithModel();
    }
    
    /**
     * Every tab builder casts getUiModel() to ModuleModel, so this pane expects its UI model to be
     * a module.
     */
    private Pane getLineProvTab()
    {
        return new ProtCardDualPane(this.subTabs, (ModuleModel) getUiModel(), 
                new E3LineProvPane("E3 Line", 
                getParentView(), 
                lineModels));        
    }
    
    private Pane getLineThreshold()
    {
        return new ProtCardDualPane(this.subTabs, (ModuleModel) getUiModel(),
                new E3LinePmThresholdsPane(
                "Line Thresholds", getParentView(), lineModels));
    }
    
    private Pane getPathThreshold()
    {
        return new ProtCardDualPane(this.subTabs, (ModuleModel) getUiModel(),
                new E3PathPmThresholdsPane(
                "Path Thresholds", getParentView(), lineModels));
    }
    
    private Pane getSonetThreshold()
    {
        return new ProtCardDualPane(this.subTabs, (ModuleModel) getUiModel(),
                new E3SdhPmThresholdsPane(
                "SDH E13 Th", getParentView(), lineModels));
    }

    private Pane getStsProvTab()
    {
        return new ProtCardDualPane(this.subTabs, (ModuleModel) getUiModel(),
                new TdmHoProvPane(
                "SDH STM prov", getParentView(), 
                lineModels, 
                1));        
    }

    public boolean hasSubTabs()
    {
        return true;
    }
    
    /**
     * Only an E3LineUpdate's models replace lineModels; any other object is just logged. Sub-tab
     * panes already built keep the array they were given at construction.
     */
    protected void refreshMyLines(Object obj)
    {
        if (obj instanceof E3LineUpdate)
        {
            db.info("Received Ds3LineUpdate..");
            lineModels = (Ds123LineModel [])
                         ((E3LineUpdate)obj).getModels();
        }
        else
        {
            db.fine("refreshMyLines received " + obj);
        }
    }
}
