/*
 * Performance pane for a Raman card that adds an "Opt.Raman.Line" PM sub-tab built from the Raman
 * line models.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class RamanPerfPane extends AmpliPerfPane {

  private static final SDebug db = new SDebug("RamanPerfPane");

  private RamanOpticsLineModel[] ramanModels;

  public RamanPerfPane(String title, TabbedView parentView, ModuleModel m) {
    super(title, parentView, m);

    // ramanModels must already be filled by initLineModel when this line runs, or the tab is built
    // from null.
    subTabs.addTab("Opt.Raman.Line",
        getPMTab(this.ramanModels));
  }

  protected void initLineModel() {
    if (db.on()) {
      db.println("Raman Init LineModel");
    }
    // false yields the OTS line models, and true yields the Raman line models.
    otsModels = (OpticsLineModel[]) ( (RamanModuleModel)model).getOpticsRamanLineModels(false);
    ramanModels = (RamanOpticsLineModel[]) ( (RamanModuleModel)model).getOpticsRamanLineModels(true);
  }
}
