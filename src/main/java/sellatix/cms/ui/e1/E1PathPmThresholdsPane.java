/*
 * Path performance-monitoring thresholds pane for E1 lines. Each threshold type and end gets an
 * E1PathThresholdsPane built on the parent view and the line models, and the far end is shown as
 * well.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PathPmThresholdsPane;

class E1PathPmThresholdsPane extends E13PathPmThresholdsPane {
  public E1PathPmThresholdsPane(
      String tabName,
      TabbedView p,
      Ds123LineModel[] m) {
    super(tabName, p, m);
  }

  protected PmThresholdsPane getE13PathPmThresholdsPane(String tabName,
      eThresholdType tt, boolean ne) {
    return (
        new E1PathThresholdsPane(tabName, getParentView(), models, tt, ne));
  }

  protected boolean showFarEnd() {
    return true;
  }
}
