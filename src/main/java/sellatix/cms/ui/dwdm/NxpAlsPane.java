/*
 * Provides the ALS maintenance pane of muxponder and transponder cards by passing their client and
 * trunk lines unchanged to AlsPane.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.ui.AlsPane;
import sellatix.cms.ui.TabbedView;

/**
 * ALS maintenance pane of a muxponder or transponder card: the ALS settings of all its client
 * and trunk lines, clients first, in one table.
 */
public class NxpAlsPane extends AlsPane
{
   public NxpAlsPane(String title, TabbedView parent, AbstractDwdmLineModel[] lines)
   {
      super(title, parent, lines);
   }
}
