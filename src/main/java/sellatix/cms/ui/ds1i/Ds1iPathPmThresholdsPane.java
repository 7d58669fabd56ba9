/*
 * Path threshold pane for DS1i lines, built on the E13 path layout. For each threshold type and
 * near/far flag the base class asks for, it supplies a Ds1iPathThresholdsPane over the same line
 * models.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PathPmThresholdsPane;

class Ds1iPathPmThresholdsPane extends E13PathPmThresholdsPane
{

  public Ds1iPathPmThresholdsPane( String name, TabbedView parentView, Ds123LineModel[] lineModels)
  {
    super( name, parentView, lineModels);
  }

  protected PmThresholdsPane getE13PathPmThresholdsPane( String name, 
                                                         eThresholdType thresholdType,
                                                         boolean nearEnd) 
  {
    return new Ds1iPathThresholdsPane( name, getParentView(), models, thresholdType, nearEnd);
  }

  protected boolean showFarEnd()
  {
    // Returning true asks the base layout to create far-end panes as well; these reach the far-end
    // table model through the factory above.
    return true;
  }

}
