/*
 * Provisioning pane for DS1i cards that gathers its views into one SubTabbedView. The constructor
 * stores the line models first. It then adds four sub-tabs in a fixed order: line provisioning,
 * line thresholds, electrical path thresholds and SDH thresholds. Each is a ProtCardDualPane over
 * the same lines. An alarm profile tab is added when isSubTabbedView is true, and finally the tab
 * set is added to the pane.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e1.E1SdhPmThresholdsPane;

public class Ds1iProvPane extends NodeProvPane 
{
  public Ds1iProvPane(String name, TabbedView parentView, Ds123LineModel[] lineModels)
    {
        // The short constructor always includes the alarm profile tab.
        this( name, parentView, lineModels, true);
    }

    public Ds1iProvPane(String name, TabbedView parentView, Ds123LineModel[] lineModels,
                           boolean isSubTabbedView)
  {
    super(name, parentView);
    parentView.getUiModel().getNodeModel().getTDMTerminology();

    // This must be set before the tab builders run, since each one passes lineModels to its inner
    // pane.
    this.lineModels = lineModels;
  
    // subTabs must exist before the builders below run, because each uses it as the parent of its
    // ProtCardDualPane.
    subTabs = new SubTabbedView(getUiModel(), parentView);

    subTabs.addTab( "Line", getLineProvTab());
    subTabs.addTab( "Line Thresholds", getLineThreshold());
    subTabs.addTab( "Elect Path Thresholds", getPathThreshold());
    subTabs.addTab( "SDH Thresholds", getSdhThreshold());

    // Add alarm profile pane only when requested
    if(isSubTabbedView)
      subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, true));

    add(subTabs);
  }


  private Pane getLineProvTab()
  {
    
    return new ProtCardDualPane( subTabs, (ModuleModel)getUiModel(), 
                                new Ds1iLineProvPane( "DS1 Line", getParentView(), lineModels));
  }


  private Pane getLineThreshold()
  {
    return new ProtCardDualPane( subTabs, (ModuleModel)getUiModel(), 
                                 new Ds1iLinePmThresholdsPane( "Line Thresholds", getParentView(), lineModels));
  }


  private Pane getPathThreshold()
  {
    return new ProtCardDualPane( subTabs, (ModuleModel)getUiModel(), 
                                 new Ds1iPathPmThresholdsPane( "Elect Path Thresholds", getParentView(), lineModels));
  }


  private Pane getSdhThreshold()
  {
    return new ProtCardDualPane( subTabs, (ModuleModel)getUiModel(), 
                                 new E1SdhPmThresholdsPane( "SDH Thresholds", getParentView(), lineModels));
  }


  public boolean hasSubTabs()
  {
    return true;
  }

  /**
   * Package-private field. Its null initializer runs after super returns and before the
   * constructor body, so the assignment in the constructor is the value that is kept.
   */
  Ds123LineModel[] lineModels = null;

}
