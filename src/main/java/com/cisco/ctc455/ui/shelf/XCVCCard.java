/*
 * A card graphic that adds nothing to CardGraphic except a debug tag made of "XCVCCard:" and the
 * entity's slot.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

public class XCVCCard extends CardGraphic {
   public XCVCCard(EntityModel entityModel, AbstractShelfLayout layout) {
      super(entityModel, layout, new SDebug(AbstractShelfLayout.db, "XCVCCard:" + entityModel.getSlot()));      
   }   
}
