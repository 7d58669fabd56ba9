/*
 * Thresholds pane for one E3 threshold type, whose data model is an E3LinePmThresholdsTableModel
 * built from the inherited lineModels and thresholdType.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.PmThresholdsTableModel;
import sellatix.cms.ui.TabbedView;

class E3LineThresholdsPane extends PmThresholdsPane
{
    public E3LineThresholdsPane( String name, TabbedView parentView,
                                                    Ds123LineModel[] lines,
                                                    eThresholdType thresholdType )
    {
       super( name, parentView, lines , thresholdType, true) ;
    }

    protected PmThresholdsTableModel getDataModel()
    {
        // A new table model is created on each call and holds the lines the pane has at that
        // moment.
        return new E3LinePmThresholdsTableModel( 
                    lineModels,
                                            thresholdType );
    }

    public CSHelpID getHelpID() {
		return CSHelpConst.E3LineThresholdsPane;
	}
}
