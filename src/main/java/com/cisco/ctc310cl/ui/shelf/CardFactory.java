package com.cisco.ctc310cl.ui.shelf;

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

/**
 * A factory that creates {@link CardGraphic}s or subclasses based on the eEqType of the
 * provided {@link EntityModel}.
 */
public class CardFactory
{
   /**
    * Creates a new CardGraphic from the provided model. If the provided model has no children
    * or if the eEqType is not known, creates an {@link IOSlot}.
    * @param m the model to use.
    * @param parent the parent with which this card interacts.
    * @return the appropriate card graphic.
    */
   public static CardGraphic createCard(EntityModel m, AbstractShelfLayout parent)
   {
      CardGraphic r = null;

      // first, check for deleted cards
      List l = m.getChildren();
      EntityModel child = null;
      // A slot with no children is an empty slot and is drawn as an IOSlot. Only the first child
      // is looked at.
      if (l.size() != 0)
      {
         child = (EntityModel)l.get(0);

         if (child.getGenericClass() == 6)
         {
            // Generic class 6 is assumed here to always be a ModuleModel; any other type would
            // throw ClassCastException.
            ModuleModel module = (ModuleModel)child;
            // A deleted card of eqType 95 still goes through the switch and is drawn as
            // UnknownCard, not DeletedCard.
            if (module.getState() == eEqState.DELETED && child.getEqType() != 95)
               return new DeletedCard(child, parent);
         }
      }
      else
         return new IOSlot(m, parent);

      switch (child.getEqType())
      {
         // Each debug channel name ends with the slot number, so log lines can be told apart by
         // slot.
         case 95: r = new UnknownCard(child, parent, new SDebug(AbstractShelfLayout.db, "Unknown_Card:"+child.getSlot())); break;
         case 125: r = new FillerCard((ModuleModel)child, parent, new SDebug(AbstractShelfLayout.db, "FillerCard:"+child.getSlot())); break;
         case 157: r = new CTXCard(child, parent); break;
         case 160: r = new CardGraphic(child, parent, new SDebug(AbstractShelfLayout.db, "BBECard:"+child.getSlot())); break;
         case 163: case 164: case 284:
            r = new ML2Card((ML2ModuleModel)child, parent); break;
         // Unrecognised eqTypes are drawn as an empty I/O slot.
         default:
            r = new IOSlot(child, parent);
      }

      return r;
   }

   private CardFactory() {} // prevent explicit instantiation
}
