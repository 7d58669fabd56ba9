/*
 * Adds nothing of its own: it passes the entity model, shelf layout and debug object to
 * AbstractOadmCard.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

/**
 * The OADM card: the card and one optical port graphic for each of its ports.
 */
public class OadmCard extends AbstractOadmCard {

  public OadmCard(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db) {
    super(entityM, shelfLayout, db);
  }
}
