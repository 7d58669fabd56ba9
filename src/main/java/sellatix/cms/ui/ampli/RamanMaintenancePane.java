/*
 * Maintenance pane for a Raman card: it adds an "Installation" sub-tab with the Raman setup table,
 * supplies a Raman APC pane, and can enable or disable that Installation sub-tab by its title.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.APCCorrectionPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.RamanAPCPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class RamanMaintenancePane extends AmpliMaintenancePane implements ITabName {

  public RamanMaintenancePane(String title, TabbedView parentView,
      InterfaceModel[] ifcModels) {
    super(title, parentView, ifcModels, "APC & Restore");
    subTabs.addTab("Installation",
        getRamanSetup(parentView));
  }

  protected APCCorrectionPane getAPCSkippingPane(String apcSkippingTitle,
      TabbedView parentView, OpticsModuleModel parentModule) {
    // Passes this pane to RamanAPCPane, which gives that pane a reference through which
    // installationPaneEnable can be reached.
    return new RamanAPCPane(apcSkippingTitle, parentView,
        parentModule, this);
  }

  private Pane getRamanSetup(TabbedView parentView) {
    // Requires the parent view's UI model to be a RamanModuleModel, which RamanSetupInfoPane casts
    // to.
    return new RamanSetupInfoPane("Installation", parentView,
        (OpticsModuleModel)parentView.getUiModel());
  }

  public void installationPaneEnable(boolean enable) {
    try {
      // Matches on the title text, so it has to stay equal to the "Installation" title added in
      // the constructor; every tab with that title is toggled, and failures are only printed.
      for (int i = 0; i < subTabs.getTabCount(); i++) {
        if (subTabs.getTitleAt(i).equals("Installation")) {
          subTabs.setEnabledAt(i, enable);
        }
      }
    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
    }
  }
}
