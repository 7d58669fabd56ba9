/*
 * Line maintenance pane for DS3 cards that differs from the generic Ds123 pane only in its
 * attribute lookup and its help topic. Attribute arrays are keyed by DS3_LINE_CARD. plus the fully
 * qualified class name.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineMaintenancePane;

public class Ds3LineMaintenancePane extends Ds123LineMaintenancePane {

    public Ds3LineMaintenancePane(String tabName, TabbedView tabPane, 
      Ds123LineModel[] iModel) {
	super(tabName, tabPane, iModel);
    }

    protected Attribute[] getAttributeArray(Class clazz) {
        return getAttributeMap().getAttributeArray("DS3_LINE_CARD." + clazz.getName());
    }

    public CSHelpID getHelpID() {
	return CSHelpConst.Ds3LineMaintenancePane;
    }

}
