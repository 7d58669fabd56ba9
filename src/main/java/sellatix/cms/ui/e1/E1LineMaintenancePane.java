package sellatix.cms.ui.e1;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineMaintenancePane;

/***
 * Line maintenance pane for E1 cards. This is the
 * "Loopback" sub tab for E1 cards
 * 
 */
public class E1LineMaintenancePane extends E13LineMaintenancePane {
    /**
     * E1LineMaintenancePane
     */
    public E1LineMaintenancePane(String text, TabbedView parentView,
            Ds123LineModel[] models) {
        super(text, parentView, models);
    }

    protected Attribute[] getAttributeArray(Class clazz) {
        // Attributes are looked up under the DS1 line card prefix together with the class's fully
        // qualified name.
        return getAttributeMap().getAttributeArray("DS1_LINE_CARD."+clazz.getName());
    }
  
    /**
     * get the pane's CSHelpID
     */
    public CSHelpID getHelpID() {
      return CSHelpConst.E1LineMaintenancePane;
    }
}
