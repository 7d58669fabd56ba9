/*
 * Wraps the SPP timing pages in a top-placed sub-tab view: the constructor asks the subclass for a
 * General pane and a BITS Facilities pane, adds them in that order, and fills this pane with the
 * tab view through a one-cell grid.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;

import java.awt.GridLayout;

import javax.swing.SwingConstants;

public abstract class AbstractSppTimingProvPane extends AbstractPane
{
   public AbstractSppTimingProvPane(String title, TabbedView tv,
      SynchronizationModel sm, ElementModelsDelegate elementDelegate)
   {
      super(title, tv);

      subTabs = new SubTabbedView(tv.getUiModel());
      subTabs.setTabPlacement(SwingConstants.TOP);

      // add in the General Sync tab
      subTabs.add(getSppTimingGeneralPane("General", subTabs, sm, elementDelegate));
      // add in the BITS Facility tab
      subTabs.add(getSppTimingBitsPane("BITS Facilities", subTabs, sm));

      setLayout(new GridLayout(1, 1));
      add(subTabs);
   }

   /**
    * Called from this class's constructor, before the subclass's own field initializers have run.
    */
   protected abstract AbstractSppTimingPane getSppTimingGeneralPane(String title,
      TabbedView tv, SynchronizationModel sm, ElementModelsDelegate elementDelegate);

   protected abstract AbstractTimingBitsFacilityPane getSppTimingBitsPane(
      String title, TabbedView tv, SynchronizationModel sm);

   /**
    * These three page hooks do nothing at this level and pass nothing on to the sub-tabs.
    */
   public void refresh()
   {
   }

   public void enteringPage()
   {
   }

   public void leavingPage()
   {
   }
}
