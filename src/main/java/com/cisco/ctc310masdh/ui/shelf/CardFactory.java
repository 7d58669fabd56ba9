/*
 * Picks the shelf graphic for one container from its first child entity. Deleted, unknown and
 * filler cards return directly, and known equipment types get their own card class. Any other type
 * becomes an IOSlot, and an empty container is drawn as an IOSlot too.
 */
package com.cisco.ctc310masdh.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.ml2.ML2Card;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.DeletedCard;
import sellatix.cms.ui.shelf.IOSlot;
import sellatix.cms.ui.shelf.UnknownCard;
import sellatix.util.SDebug;

import java.util.List;

public class CardFactory {

    private CardFactory() {
    }

    public static CardGraphic createCard(EntityModel container, AbstractShelfLayout parent) {
        CardGraphic card = null;
        List children = container.getChildren();
        EntityModel child = null;
        if(children.size() != 0) {
            // Only the first child decides the graphic. In the check below, && short-circuits, so
            // the ModuleModel cast runs only for generic class 6 children.
            child = (EntityModel)children.get(0);
            // a deleted card (other than an unknown one) is drawn as a deleted card edge
            if(child.getGenericClass() == 6 && ((ModuleModel)child).getState() == eEqState.DELETED
            		&& child.getEqType() != 95)
                { 
                // A deleted type 95 child skips this branch and reaches the UnknownCard case
                // below.
                return new DeletedCard(child, parent);
            }
            switch (child.getEqType()) {
                case 95:
                    // Unknown and filler cards each get a debug channel tagged with their slot and
                    // return at once.
                    SDebug db2 = new SDebug(AbstractShelfLayout.db, "Unknown_Card:"+child.getSlot());
                    return new UnknownCard(child, parent, db2);
                case 232:
                    card = new CTXMACard(child, parent);
                    break;
                case 163:
                case 164:
                case 284:
                    card = new ML2Card((ML2ModuleModel) child, parent);
                    break;        
                case 233:
                case 234:
                case 235:
                    // Types 233 to 235 use the plain base CardGraphic.
                    card = new CardGraphic(child, parent);
                    break;
                case 125:
                    SDebug db3 = new SDebug(AbstractShelfLayout.db, "FillerCard:"+child.getSlot());
                    return new FillerCard((ModuleModel)child, parent, db3);
                default:
                    card = new IOSlot(child, parent);
                    break;
            }
        } else {
            // With no children, the IOSlot is built for the container itself rather than for a
            // child.
            card = new IOSlot(container, parent);
        }
        return card;
    }
}
