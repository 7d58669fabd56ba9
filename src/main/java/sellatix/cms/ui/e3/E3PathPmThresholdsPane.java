/*
 * E13 path thresholds pane for E3 lines that supplies E3PathThresholdsPane tables and answers
 * false to showFarEnd.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13PathPmThresholdsPane;

class E3PathPmThresholdsPane extends E13PathPmThresholdsPane
{
    public E3PathPmThresholdsPane( String name, TabbedView parentView, 
		    		Ds123LineModel[] lines )
    {
        super( name, parentView, lines ) ;
    }

    protected PmThresholdsPane getE13PathPmThresholdsPane( String name, 
	    				eThresholdType type, boolean b ) {
       // The boolean b is not passed on, so every table is built the same way whatever its value.
       return new E3PathThresholdsPane( name, getParentView(), 
       						models, type ) ;
    }
    
    //--------------------------------------------------
    protected boolean showFarEnd() {
    	return false;
    }
}
