/*
 * DS3 line provisioning pane that scopes both attribute lookups under the DS3_LINE_CARD. prefix,
 * one keyed by a class's fully qualified name and one by an attribute ID string. The help topic is
 * supplied by the caller.
 */
package sellatix.cms.ui.ds3;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;

public class Ds3LineProvPane extends Ds123LineProvPane {

    public Ds3LineProvPane(String tabName, TabbedView tabPane,
      Ds123LineModel iModel[], CSHelpID helpID) {
	super(tabName, tabPane, iModel, helpID);
    }

    protected Attribute[] getAttributeArray(Class clazz) {
        return getAttributeMap().getAttributeArray("DS3_LINE_CARD." + clazz.getName());
    }

    protected Attribute[] getAttributeArray(String attrID) {
        return getAttributeMap().getAttributeArray("DS3_LINE_CARD." + attrID);
    }

}
