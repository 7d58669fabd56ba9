/*
 * Adds no behaviour of its own: it hands the entity model, shelf layout and debug object to
 * AbstractMmuCard.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

/**
 * The MMU card: the card and its six optical ports in two staggered columns.
 */
public class MmuCard extends AbstractMmuCard {

  public MmuCard(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db) {
    super(entityM, shelfLayout, db);
  }
}
