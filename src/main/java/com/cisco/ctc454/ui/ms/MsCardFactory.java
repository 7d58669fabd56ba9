/*
 * Chooses the graphic for one shelf slot from its first child entity. An empty slot gets the I/O
 * slot shape, and a qualifying deleted module gets the deleted-card shape. Otherwise the card gets
 * a double-slot, three-slot or single shape by equipment type. Type checks run in that order, so a
 * type listed as double-slot never reaches the three-slot test.
 */
package com.cisco.ctc454.ui.ms;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.ms.MsCard;
import sellatix.cms.ui.ms.MsCardGraphic;
import sellatix.cms.ui.ms.MsDeletedCard;
import sellatix.cms.ui.ms.MsDoubleCard;
import sellatix.cms.ui.ms.MsIOSlot;
import sellatix.cms.ui.ms.MsThreeCard;
import sellatix.cms.ui.shelf.AbstractShelfLayout;

import java.util.List;

public class MsCardFactory {

    private MsCardFactory(){}

    public static MsCardGraphic createMsCard(EntityModel slot,
                                             AbstractShelfLayout shelf){
        MsCardGraphic newCard = null;
        List slotList = slot.getChildren();
        EntityModel card = null;
        
        // if no card inserted, just return empty slot shape
        if(slotList.size() == 0) {
            return new MsIOSlot(slot, shelf);
        }
        
        // Only the first child is used; any further children of the slot are ignored.
        card = (EntityModel)slotList.get(0);

        // if a module is marked as deleted, return a deleted card shape
        if ((card.getGenericClass() == 6)
		&& ((ModuleModel)card).getState() == eEqState.DELETED
		// equipment type 95 is never shown as deleted
		&& (card.getEqType()!=95))
	    return new MsDeletedCard(card,shelf);        

        // create card by type
        if(isDoubleSlotCard(card.getEqType()))
            newCard = new MsDoubleCard(card,shelf);
        
        else if (isThreeSlotCard(card.getEqType())) { // no 3 slot cards
            newCard = new MsThreeCard(card,shelf);
        }
        else{
            newCard = new MsCard(card,shelf);
        }

        return newCard;
    }

    private static boolean isDoubleSlotCard(int eqType){
        boolean ret = false;
        // Sixteen equipment types get the double-slot shape; any other value falls through with
        // false.
        switch(eqType){
        case 131:
        case 132:
        case 191:
        case 240:
        case 242:
        case 263:
        case 266:
        case 267:
        case 270:
        case 272:
        case 273:
        case 287:
        case 297:
        case 300:
        case 301:
        case 321:
            ret = true;
            break;
        }
        return ret;
    }

    private static boolean isThreeSlotCard(int eqType) {
    	boolean ret = false;
    	switch(eqType) {
    
    	}
    	return ret;
    }
}
