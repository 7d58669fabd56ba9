/*
 * Picks the shelf graphic for one slot entity by looking at its first child module. An empty slot
 * gets an IOSlot for the slot entity itself. A child with generic class 6 in the DELETED state
 * gets a DeletedCard. Otherwise the child's equipment type code selects the graphic, with IOSlot
 * as the fallback.
 */
package com.cisco.ctc310ma.ui.shelf;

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

public class CardFactory
{
    private CardFactory() {}

    static public CardGraphic createCard(EntityModel eM, AbstractShelfLayout parent)
    {
        CardGraphic card = null;

        // Only the first child is examined, so any further children do not affect the choice.
        List children = eM.getChildren();
        if (children.size() != 0)
        {
            EntityModel child = (EntityModel)children.get(0);
            // The cast to ModuleModel is reached only when the generic class is 6, since && stops
            // early. A deleted child of type 95 skips this branch and becomes an UnknownCard
            // below.
            if ((child.getGenericClass() == 6)
                && ((((ModuleModel)child).getState() == eEqState.DELETED)
                      && (child.getEqType() != 95)))
            {
            	card = new DeletedCard(child, parent);
            }
            else
            {
                switch (child.getEqType())
                {
                    case 95 : 
						card = new UnknownCard(child, parent, 
                         new SDebug(AbstractShelfLayout.db, "Unknown_Card:" + child.getSlot())); break;
                    case 163:
                    case 164:
                    case 284:
                    	card = new ML2Card((ML2ModuleModel)child, parent); break;
                    case 232:
                    	card = new CTXMACard(child, parent); break;
                    case 233:
                    case 234:
                    case 235:
                        card = new CardGraphic(child, parent); break;
                    case 125:
						card = new FillerCard((ModuleModel)child, parent, 
                            new SDebug(AbstractShelfLayout.db, "FillerCard:" + child.getSlot())); break;
                    // Unlisted codes get an IOSlot built from the child, unlike the empty-slot
                    // case, which builds it from the slot entity.
                    default: card = new IOSlot(child, parent);
                }
            }
        }
        else
        {
            //slot is empty
            card = new IOSlot(eM, parent);
        }
        
        return card;
    }
}
