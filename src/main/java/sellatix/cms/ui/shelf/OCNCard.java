/*
 * Card graphic that adds nothing to AbstractOCNCard; all of its behaviour comes from the
 * superclass.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.util.SDebug;

public class OCNCard extends AbstractOCNCard {
    
   public OCNCard(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db){
         super(entityM, shelfLayout, db);
   }

}
