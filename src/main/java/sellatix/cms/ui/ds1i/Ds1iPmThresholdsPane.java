/*
 * Line threshold pane for DS1i that is always near-end, since the constructor fixes nearEnd to
 * true. Its table model is the E1 line threshold model over the given lines and threshold type,
 * and its help points to the DS1i line thresholds topic.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e1.E1LinePmThresholdsTableModel;

class Ds1iPmThresholdsPane extends PmThresholdsPane
{

  // Class Constructors
  // nearEnd is always set true
  public Ds1iPmThresholdsPane( String name, TabbedView parent, Ds123LineModel[] lineModels, eThresholdType thresholdType)
  {
    super (name, parent, lineModels, thresholdType, true);
  }

  //-----------------------------------------------------------------
  // Inherited Abstract Methods
  //-----------------------------------------------------------------
  protected PmThresholdsTableModel getDataModel()
  {
    // Only the lines and threshold type are passed on; this model is not given the near-end flag.
    return new E1LinePmThresholdsTableModel(lineModels, thresholdType);
  }




  public CSHelpID getHelpID()
  {
    return (CSHelpConst.Ds1iLineThresholdsPane);
  }
}
