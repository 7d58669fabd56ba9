/*
 * Only passes its entity model, shelf layout and debug object to AbstractOSCCard, which holds all
 * of the card's behaviour.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

/**
 * The OSC card (OSCM, OSC-CSM): the card and its optical ports, the first child (the OSC channel itself) drawn without a connector.
 */
public class OSCCard extends AbstractOSCCard {

  public OSCCard(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db) {
    super(entityM, shelfLayout, db);
  }
}
