/*
 * Provisioning pane for OSC optics thresholds: its table data comes from an
 * OscOpticalThresholdTableModel built over the given line models, and its help entry is the OSC
 * threshold pane ID.
 */
package sellatix.cms.ui.oscm;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.OpticalThresholdProvPane;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

public class OscThresholdProvPane extends OpticalThresholdProvPane
{

  public OscThresholdProvPane(String title, TabbedView tabs, 
                              AbstractOpticsLineModel[] models, 
                              int provDisplayMode)
  {
    super(title, tabs, models, provDisplayMode);

    // Stores the models in the inherited field after super returns; getDataModel reads this field
    // to build the table model.
    this.models = models;
  }

  protected OpticalThresholdTableModel getDataModel(int displayMode)
  {
    return new OscOpticalThresholdTableModel(models, displayMode);
  }

  /** Get the Help ID */
  public CSHelpID getHelpID() 
  {
    return CSHelpConst.OscThresholdProvPane;
  }

  protected static final SDebug db = new SDebug("OscThresholdProvPane");
}
