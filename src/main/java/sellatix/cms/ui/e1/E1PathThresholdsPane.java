/*
 * Path threshold pane for one threshold type and end (ne), backed by an
 * E1PathPmThresholdsTableModel built from the same line models, threshold type and end; its help
 * ID selects the help topic.
 */
package sellatix.cms.ui.e1;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

class E1PathThresholdsPane extends PmThresholdsPane {

  public E1PathThresholdsPane(
      String tabName, TabbedView p, Ds123LineModel[] m,
      eThresholdType tt, boolean ne) {
    super(tabName, p, m, tt, ne);
  }

  protected PmThresholdsTableModel getDataModel() {
    return new E1PathPmThresholdsTableModel(lineModels, thresholdType, nearEnd);
  }

  public CSHelpID getHelpID() { return CSHelpConst.E1PathThresholdsPane; }

}
