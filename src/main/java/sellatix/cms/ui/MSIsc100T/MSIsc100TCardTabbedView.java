/*
 * Builds the card's tabbed view. The constructor runs the base setup, then init, then showTabs,
 * which adds an IOS tab after the base tabs. Three factory methods each return a new pane on every
 * call: provisioning and maintenance get the UI model cast to L2scModuleModel, and performance
 * takes only this view.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.l2sc.IosPane;

public class MSIsc100TCardTabbedView extends CardTabbedView implements ITabName {
  /**
   * Only casts the UI model into a local. A model that is not an L2scModuleModel fails here with
   * ClassCastException before any tab is shown.
   */
  private void init() {
    L2scModuleModel model = (L2scModuleModel) getUiModel();
  }

  public MSIsc100TCardTabbedView(ModuleModel m, IEventPanelController pc, IUiToolkit tk) {
    super(m, pc, tk);

    init();
    showTabs();
  }

  public void showTabs() {
    super.showTabs();
    addTab("IOS", new IosPane("General", this));
  }

  public Pane getProvTab() {
    // The cast throws ClassCastException if this view was built with a ModuleModel that is not an
    // L2scModuleModel.
    return new MSIsc100TProvPane("Provisioning", this, (L2scModuleModel) getUiModel());
  }

  public Pane getMaintenanceTab() {
    return new MSIsc100TMaintenancePane("Maintenance", this, (L2scModuleModel) getUiModel());
  }

  public Pane getPerformanceTab() {
    return new MSIsc100TPmPane("Performance", this);
  }

}
