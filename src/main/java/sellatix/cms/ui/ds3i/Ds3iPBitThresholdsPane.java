/*
 * Gives the base thresholds pane its table model and help ID. The model is built from the lines,
 * threshold period and end flag that the base pane holds.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

/** DS3I SONET PM Thresholds Pane.*/
class Ds3iPBitThresholdsPane extends PmThresholdsPane { 

  public Ds3iPBitThresholdsPane(String name, TabbedView p, 
                                Ds123LineModel[] mod, 
                                eThresholdType thType, boolean it) {
    super(name, p, mod, thType, it);
  }

  /**
   * Each call builds a new table model over the pane's line models.
   */
  protected PmThresholdsTableModel getDataModel() {
    return new Ds3iPBitPmThresholdsTableModel(lineModels, thresholdType, nearEnd);
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.Ds3iPBitThresholdsPane;
  }

}
