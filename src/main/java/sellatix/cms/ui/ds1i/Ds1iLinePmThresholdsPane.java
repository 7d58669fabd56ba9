/*
 * Line threshold pane for DS1i lines that reuses the E13 line threshold layout. For each threshold
 * type the base class asks for, it supplies a DS1i threshold pane over the same parent view and
 * line models.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LinePmThresholdsPane;

class Ds1iLinePmThresholdsPane extends E13LinePmThresholdsPane
{

  public Ds1iLinePmThresholdsPane( String name, TabbedView parentView, Ds123LineModel[] lineModels)
  {
    super( name, parentView, lineModels);
  }

  protected PmThresholdsPane getE13PmThresholdsPane(String name, eThresholdType thresholdType) 
  {
    return new Ds1iPmThresholdsPane( name, getParentView(), models, thresholdType);
  }

}
