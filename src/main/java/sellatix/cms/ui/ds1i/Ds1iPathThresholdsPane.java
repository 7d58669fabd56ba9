/*
 * Threshold pane for DS1i paths whose table model and help topic both depend on the nearEnd flag
 * given at construction. Far-end panes get the four-column ES/SES/UAS DS1i model. Near-end panes
 * reuse the E1 path model. Both models receive the same lines and threshold type.
 */
package sellatix.cms.ui.ds1i;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e1.E1PathPmThresholdsTableModel;

class Ds1iPathThresholdsPane extends PmThresholdsPane
{

  public Ds1iPathThresholdsPane( String name, TabbedView parentView, 
                                 Ds123LineModel[] lineModels,
                                 eThresholdType thresholdType,
                                 boolean nearEnd)
  {
    super( name, parentView, lineModels, thresholdType, nearEnd);
  }


  protected PmThresholdsTableModel getDataModel()
  {
    // The test is on !nearEnd, so nearEnd false selects the DS1i far-end model and nearEnd true
    // selects the E1 model.
    if( !nearEnd)
      return new Ds1iFePathPmThresholdsTableModel( lineModels, thresholdType, nearEnd);
    else
      return new E1PathPmThresholdsTableModel( lineModels, thresholdType, nearEnd);
  }

  public CSHelpID getHelpID()
  {
    // The help topic is chosen by the same nearEnd test as getDataModel, so the topic always
    // matches the table shown.
    if( !nearEnd) 
      return CSHelpConst.Ds1iFePathThresholdsPane;
    else
      return CSHelpConst.Ds1iPathThresholdsPane;
  }

}
