/*
 * Builds the tab set for a card of this module type. The constructor hands the model, controller
 * and toolkit to the base view and then calls showTabs, which lets the base class add its tabs
 * before this class appends an IOS tab. The three getters supply this card's own panes: a line
 * provisioning pane, a maintenance pane, and null for performance.
 */
package sellatix.cms.ui.ransvc;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.l2sc.IosPane;
import sellatix.util.SDebug;

public class RanSvcCardTabbedView extends CardTabbedView implements ITabName {
  private static final SDebug db = new SDebug("RanSvcCardTabbedView");

  public RanSvcCardTabbedView(ModuleModel model,
                              IEventPanelController controller,
                              IUiToolkit toolkit) {
    super(model, controller, toolkit);

    showTabs();
  }

  public void showTabs() {
    super.showTabs();

    // Added after super.showTabs, so the IOS tab follows whatever tabs the base class adds.
    addTab("IOS", new IosPane("IOS",this));
  }

  /**
   * @return card performance tab
   */
  public Pane getPerformanceTab() {
    // No performance pane exists for this card type, so callers receive null.
    return null;
  }

  /**
   * @return card provisioning tab
   */
  public Pane getProvTab() {
    return new RanSvcProvPane("Provisioning", this);
  }

  /**
   * @return card maintenance tab
   */
  public Pane getMaintenanceTab() {
    return new CardMaintenancePane("Maintenance", this, null);
  }

} // class RanSvcCardTabbedView
