/*
 * Line PM thresholds pane for E3 lines: each threshold-type table it asks for is an
 * E3LineThresholdsPane over the current models, and update notifications replace those models.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LinePmThresholdsPane;

class E3LinePmThresholdsPane extends E13LinePmThresholdsPane
{
    public E3LinePmThresholdsPane( String name, 
    					TabbedView parentView, Ds123LineModel[] lines )
    {
        super( name, parentView, lines ) ;
    }

	//-------------------------------------------------------
    protected PmThresholdsPane getE13PmThresholdsPane( String name, 
    											eThresholdType type) {
    	return new E3LineThresholdsPane( name, getParentView(), models, type ) ;
    }
    
    //-------------------------------------------------------
    protected void refreshMyLines( Object observable ) {
		// Only E3LineUpdate notifications replace models; any other observable is ignored.
		if( observable instanceof E3LineUpdate ) {
			models = ( Ds123LineModel[] )( ( E3LineUpdate )observable ).getModels();
		}
    }
}
