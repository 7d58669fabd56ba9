/*
 * Builds the tab set of a DS1i card view from one module model. The constructor passes the module,
 * event controller and toolkit to the base view. It then caches the module's line models before
 * calling showTabs. The maintenance, performance and provisioning getters each build a pane over
 * those same cached lines. The maintenance and performance panes are wrapped in a
 * ProtCardDualPane.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.ds1.Ds1LineMaintenancePane;
import sellatix.cms.ui.event.IEventPanelController;

public class Ds1iCardTabbedView extends CardTabbedView
{
//-------------------------------------------------------------------------
  // Constructor
  //-------------------------------------------------------------------------
  public Ds1iCardTabbedView( Ds123ModuleModel moduleModel, IEventPanelController controlPanel, IUiToolkit toolkit)
  {
    super(moduleModel, controlPanel, toolkit);
    // The cast requires getLineModels to return a Ds123LineModel array at runtime; any other array
    // type throws ClassCastException here, before any tab is shown.
    lineModels = (Ds123LineModel[]) moduleModel.getLineModels();
    showTabs();
  }

//-----------------------------------------------------------------
  // Inherited Methods
//-----------------------------------------------------------------
  @Override
  public Pane getMaintenanceTab() {

    int row = 0;

    Pane[] panes = new Pane[2];
    panes[row++] = new ProtCardDualPane(this, (ModuleModel)getUiModel(),
                                          new Ds1LineMaintenancePane("Loopback", this, lineModels));

    CardMaintenancePane cmp = new CardMaintenancePane("Maintenance", this, lineModels);
    // The ProtCardDualPane holding the loopback pane is the only sub-tab registered on the
    // returned maintenance pane.
    cmp.addSubTab("Loopback",panes[0]);

    return cmp; 
  
  }


  // Performance tab built around the DS1i PM pane.
  @Override
  public Pane getPerformanceTab() {
    ModuleModel moduleModel = (ModuleModel)getUiModel();
    moduleModel.getEqType();
    Ds1iPmPane pmPane = null;
    pmPane = new Ds1iPmPane("Performance", this, lineModels);
    return new ProtCardDualPane(this, moduleModel, pmPane);
  }

  @Override
  public Pane getProvTab() {
    return new Ds1iProvPane("DS1iProv", this, lineModels);
  }

  /**
   * Java runs this initializer after the super constructor returns and before the constructor
   * body, so the array assigned in the constructor is the value the tab getters read.
   */
  private Ds123LineModel[] lineModels = null;
}
