/*
 * Provisioning pane for DS3XM DS3 lines that reuses Ds123LineProvPane and changes only the
 * attribute lookup: both overloads put "DS3XM_LINE_CARD." before the class's fully qualified name
 * or the given name, so "X" looks up "DS3XM_LINE_CARD.X".
 */
package sellatix.cms.ui.ds3xm;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;

public class Ds3xmLineProvPane extends Ds123LineProvPane
{
    public Ds3xmLineProvPane(String iDuid,
                             TabbedView parent,
                             Ds123LineModel[] ds3Lines,
                             CSHelpID helpID)
    {
        super(iDuid, parent, ds3Lines, helpID);
    }

    protected Attribute[] getAttributeArray(Class c)
    {
        return getAttributeMap().getAttributeArray
            ("DS3XM_LINE_CARD." + c.getName());
    }

    protected Attribute[] getAttributeArray(String name)
    {
        return getAttributeMap().getAttributeArray
            ("DS3XM_LINE_CARD." + name);
    }
}
