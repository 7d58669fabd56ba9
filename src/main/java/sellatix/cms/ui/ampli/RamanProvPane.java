/*
 * Provisioning pane for a Raman card: it inserts an "Opt.Raman.Line" sub-tab whose inner pane
 * holds the Raman Parameters and Optics Thresholds tables, both fed from the module's Raman line
 * models.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsLineModel;
import sellatix.cms.model.RamanModuleModel;
import sellatix.cms.model.RamanOpticsLineModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

public class RamanProvPane extends AmpliProvPane {

  private RamanOpticsLineModel[] ramanLineModels;

  public RamanProvPane(String title, TabbedView parentView, ModuleModel m) {
    super(title, parentView, m);
    ramanLineModels = (RamanOpticsLineModel[]) ( (RamanModuleModel)model).getOpticsRamanLineModels(true);
    Pane ramanAmpliPane = getRamanAmpliTabs(subTabs, ramanLineModels);
    // Index 2 makes this the third sub-tab, ahead of any tabs added later.
    subTabs.insertTab("Opt.Raman.Line", null, ramanAmpliPane, null, 2);
  }

  /**
   * get Raman Ampli Tabs
   */
  protected Pane getRamanAmpliTabs(TabbedView parentView,
      OpticsLineModel[] lineModels) {
    return new AmpliRamanProvPane(parentView, lineModels);
  }

  /**
   * Container pane whose own sub-tabs both use the same lineModels array.
   */
  private class AmpliRamanProvPane extends NodeProvPane {

    public AmpliRamanProvPane(TabbedView parentView,
        OpticsLineModel[] lineModels) {
      super("AmpliRamanAmpliProvPane", parentView);
      this.subTabs = new SubTabbedView(this.getUiModel(), parentView);
      subTabs.addTab("Parameters",
          new RamanParametersProvPane("Parameters",
          this.getParentView(), lineModels));
      subTabs.addTab("Optics Thresholds",
          new RamanThresholdPane("Optics Thresholds",
          this.getParentView(), lineModels));
      add(subTabs);
    }

    public boolean hasSubTabs() {
      return true;
    }

  }

  protected OpticsLineModel[] getOtsLinemodel() {
    // false selects the OTS line models, as opposed to the Raman ones used for the new sub-tab.
    return (OpticsLineModel[]) ( (RamanModuleModel)model).getOpticsRamanLineModels(false);
  }

}
