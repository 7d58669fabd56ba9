/*
 * A shelf card for an unknown entity: it keeps DeletedCard's behaviour but uses the label "UNKN",
 * an "UNKNOWN" tooltip and an empty state string.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

import java.awt.event.MouseEvent;

public class UnknownCard extends DeletedCard
{
    public UnknownCard(EntityModel model, AbstractShelfLayout parentLayout, SDebug debug)
    {
        super(model, parentLayout, debug);
    }

    public String getEqLabel()
    {
        return "UNKN";
    }

    public String getTooltipText(MouseEvent e)
    {
        return getTooltipText("UNKNOWN", e);
    }

    protected String getStateString()
    {
        return "";
    }
}
