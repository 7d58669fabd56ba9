/*
 * Line PM thresholds pane for E1 lines that always passes true as the end flag to the base pane
 * and fills its table from an E1LinePmThresholdsTableModel for the given threshold type.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

class E1PmThresholdsPane extends PmThresholdsPane {
  public E1PmThresholdsPane(
      String tabName,
      TabbedView p,
      Ds123LineModel[] m,
      eThresholdType tt) {
    super(tabName, p, m, tt, true);
  }

  protected PmThresholdsTableModel getDataModel() {
    return new E1LinePmThresholdsTableModel(lineModels, thresholdType);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.E1PmThresholdsPane;
  }
}
