/*
 * Shelf graphic for an MSIsc100T card; its debug channel hangs off the shelf layout's debug and is
 * tagged with the card's slot.
 */
package sellatix.cms.ui.MSIsc100T;

import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class MSIsc100TCard extends CardGraphic {
  public MSIsc100TCard(L2scModuleModel m, AbstractShelfLayout sl) {
    super(m, sl, new SDebug(AbstractShelfLayout.db, "MSIsc100TCard:" + m.getSlot()));
  }
}
