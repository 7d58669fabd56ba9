/*
 * Shows a DS3XM card as a tabbed view. It takes the DS3 and DS1 line arrays from the module model
 * and hands them to the maintenance, performance and provisioning tabs. The constructor calls
 * initLines before showTabs, because the tab factories read both arrays.
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.event.IEventPanelController;

/** DS3XM card view.
 *
 *
 */
public class Ds3xmCardTabbedView extends CardTabbedView implements ITabName{
  /**
   *  Items exposed to this unit's Tabs.
   */
  protected Ds123LineModel[] ds3Lines;
  protected Ds123LineModel[] ds1Lines;

  public Ds3xmCardTabbedView(ModuleModel model, IEventPanelController panelController, IUiToolkit uiToolkit) {
    super(model, panelController, uiToolkit);
    initLines(model);
    showTabs();
  }

  protected void initLines(ModuleModel model) {
    // The model must be a Ds3xmModuleModel; any other ModuleModel throws ClassCastException here.
    Ds3xmModuleModel ds3Lines=(Ds3xmModuleModel)model;
    this.ds3Lines = (Ds123LineModel[])ds3Lines.getLineModels();
    this.ds1Lines=ds3Lines.getDs1Lines();
  }

  protected Ds123LineModel[] getDs1Lines(){return ds1Lines;}

  public Pane getMaintenanceTab(){
    // Maintenance and provisioning get both line arrays unwrapped, while performance gets only the
    // DS3 lines inside a dual pane.
    return new Ds3xmMaintenancePane("Maintenance", this, ds3Lines,ds1Lines);
  }


  public Pane getPerformanceTab() {
    Pane dual= new ProtCardDualPane(this,(ModuleModel)getUiModel(),
        new Ds3xmPerformancePane("Performance", this,ds3Lines) );
    return dual;
  }

  public Pane getProvTab() {
    return new Ds3xmProvPane("Provisioning", this, ds3Lines,ds1Lines);
  }

}
