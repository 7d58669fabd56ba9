/*
 * Decides which module types may be placed in a slot on this platform, and which types a card may
 * be changed to. initSlotMap registers line cards under two groups. getMapOfValidModules picks a
 * map from the slot's equipment type, and getListOfValidChangeType uses that map to offer a change
 * target. Upgrade lists are always empty, and DS1 interfaces are never needed.
 */
package com.cisco.ctc310masdh.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to determine for a given SlotModel what module types can be populated.
 */
public class SlotPolicy extends AbstractSlotPolicy
{
   public SlotPolicy(NodeModelDelegate n)
   {
      super(n);
   }

   /**
    * Registers two DSN-group cards and three ETH-group cards in slotMap; slots of type 21 later
    * receive a copy of this map.
    */
   protected void initSlotMap()
   {
      addCardToMap(DSN_GROUP, eEqType.DS1_28_DS3_EC1_3_LINE_CARD);
      addCardToMap(DSN_GROUP, eEqType.DS1_84_DS3_EC1_3_LINE_CARD);
      addCardToMap(ETH_GROUP, eEqType.ML2_MAPPER_LINE_CARD);
      addCardToMap(ETH_GROUP, eEqType.ML2_L2L3_LINE_CARD);
      addCardToMap(ETH_GROUP, eEqType.CEMR_310_CARD);
   }

   /**
    * Returns a map of valid module types that can be populated in s, chosen by the slot's
    * equipment type.
    */
   public Map getMapOfValidModules(SlotModel s)
   {
      // Starts empty so each branch fills its own map. Type 21 replaces it with a deepCopyMap copy
      // of slotMap rather than slotMap itself, and any other type gets a map holding only INVALID,
      // so the result is never empty.
      Map m = new HashMap();

      switch (s.getEqType())
      {
         case 21:
            m = deepCopyMap(slotMap);
            break;
         case 158:
            m.put(eEqType.CTX_2500_CARD, null);
            break;
         default:
            m.put(eEqType.INVALID, null);
            break;
      }

      if (db.on())
         showMap(m);
      return m;
   }

   public List getListOfValidUpgradeType(SlotModel slot, int upgrade)
   {
      List l = new ArrayList();
      return l;
   }

   public List getListOfValidChangeType(SlotModel s, eEqType current)
   {
      List l = new ArrayList();
      // Only DS1_28_DS3_EC1_3_LINE_CARD has a change target, DS1_84_DS3_EC1_3_LINE_CARD, which is
      // checked against the slot's valid modules through addToChangeTypeList. Every other current
      // type gets an empty list.
      if(current == eEqType.DS1_28_DS3_EC1_3_LINE_CARD)
      {
         Map m = getMapOfValidModules(s);
         addToChangeTypeList(m, eEqType.DS1_84_DS3_EC1_3_LINE_CARD, current, l);
      }
      return l;
   }

   public boolean needDs1Ifs(int ifType)
   {
      return false;
   }
   
   /** 
    * True only for equipment types 233 and 234.
    */
   public boolean needInterfaceTypeBasedDs123Ifs(int deviceType)
   {
      return (deviceType == 233 || deviceType == 234);
   }  

   public static boolean isComboPort(int productCode)
   {
      // True for product codes 232 through 235 inclusive, and false for all others.
      return ((productCode == 232) || (productCode == 233 || productCode == 234 ||
                                       productCode == 235));
   }

}
