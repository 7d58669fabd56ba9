/*
 * Adds no drawing of its own: it passes the entity model and shelf layout to CardGraphic with a
 * debug tag of "XCVCCard:" plus the slot.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class XCVCCard extends CardGraphic {

  public XCVCCard(EntityModel entityModel, AbstractShelfLayout shelfLayout) {
    super(entityModel, shelfLayout, new SDebug(AbstractShelfLayout.db, "XCVCCard:" + entityModel.getSlot()));
  }

}
