/*
 * E13 line maintenance pane specialised for E3 cards. Attribute lookups use the E3_LINE_CARD
 * prefix, so the class String gives the key E3_LINE_CARD.java.lang.String, and help points at the
 * E3 entry.
 */
package sellatix.cms.ui.e3;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineMaintenancePane;

public class E3LineMaintenancePane extends E13LineMaintenancePane
{
    public E3LineMaintenancePane( String name, TabbedView parentView, 
    		Ds123LineModel[] line )
    {
    	super(name,parentView,line);
    }
    
    protected Attribute[] getAttributeArray( Class cls )
    {
        return getAttributeMap().getAttributeArray( 
        			"E3_LINE_CARD." + cls.getName() ) ;
    }

    public CSHelpID getHelpID() {
		return CSHelpConst.E3LineMaintenancePane;
	}

}
