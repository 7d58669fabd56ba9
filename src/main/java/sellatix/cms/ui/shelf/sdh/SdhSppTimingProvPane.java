/*
 * Supplies the SDH timing tabs to the shared provisioning pane: an SdhSppTimingPane for the
 * general settings and an SdhTimingBitsFacilityPane for BITS.
 */
package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.model.ElementModelsDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingPane;
import sellatix.cms.ui.shelf.AbstractSppTimingProvPane;
import sellatix.cms.ui.shelf.AbstractTimingBitsFacilityPane;

public class SdhSppTimingProvPane extends AbstractSppTimingProvPane
{
	public SdhSppTimingProvPane(String name, TabbedView parent, 
    SynchronizationModel sm, ElementModelsDelegate emd)
	{
		super(name, parent, sm, emd);
	}
  
	protected AbstractSppTimingPane getSppTimingGeneralPane(
    String tabName, TabbedView parentMDI, SynchronizationModel sm,
    ElementModelsDelegate emd)
	{
		return new SdhSppTimingPane(tabName, parentMDI, sm, emd);
	}
  
	protected AbstractTimingBitsFacilityPane getSppTimingBitsPane(
      String tabName, TabbedView parentMDI, SynchronizationModel sm)
	{
		return new SdhTimingBitsFacilityPane(tabName, parentMDI, sm);
	}
}
