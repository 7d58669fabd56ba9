/*
 * Decides which cards a shelf slot may hold, and which upgrade, change-type and port-type choices
 * to offer for it, based on what the node already has provisioned. initSlotMap registers line
 * cards under the DSN, Ethernet and OC-N groups, then runs the base class setup.
 * getMapOfValidModules branches on the slot's equipment type. I/O slots go through getIoSlotEqMap,
 * which picks a low-speed, protect or high-speed builder; each builder starts from the low-speed
 * map and adds or removes cards depending on cross-connect cards and the multishelf flag. The
 * upgrade and change-type queries both rebuild that map and offer only targets found in it, with
 * OC192 targets gated by isOkToCheckOC192.
 */
package com.cisco.ctc455.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPluggableSlotModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotPolicy extends AbstractSlotPolicy
{
    /**
     * Node passed to the constructor, read here only for the multishelf test in the cross-connect
     * and low-speed branches.
     */
    private NodeModelDelegate _node;

    public SlotPolicy(NodeModelDelegate node)
    {
        super(node);
        _node = node;
    }
    
    
    /**
     * Registers this shelf's cards under their groups, then calls the base setup last, so the base
     * runs after these entries exist.
     */
    @Override
    protected void initSlotMap()
    {
        addCardToMap(DSN_GROUP, eEqType.E1_42_LINE_CARD);
        addCardToMap(DSN_GROUP, eEqType.E3_LINE_CARD);
        addCardToMap(DSN_GROUP, eEqType.DS3I_LINE_CARD);

        addCardToMap(ETH_GROUP, eEqType.EPOS_100_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.EPOS_1000_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.G1000_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.L2SC_100_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.L2SC_GIG_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.ML_FX_100_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.ML2_EXIGE_MAPPER_CARD);
        addCardToMap(ETH_GROUP, eEqType.CEMR_454_CARD);
        addCardToMap(ETH_GROUP, eEqType.MLMR_454_CARD);
        addCardToMap(ETH_GROUP, eEqType.CE1000_4_CARD);
        addCardToMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD);

        addCardToMap(OCN_GROUP, eEqType.MRC_12_LINE_CARD);
        addCardToMap(OCN_GROUP, eEqType.MRC25G_12_LINE_CARD);
        addCardToMap(OCN_GROUP, eEqType.OC3_LINE_CARD);
        addCardToMap(OCN_GROUP, eEqType.OC12_LINE_CARD);
        addCardToMap(OCN_GROUP, eEqType.OC48_LINE_CARD);
        addCardToMap(OCN_GROUP, eEqType.STM1E_12_LINE_CARD);

        super.initSlotMap();
    }


    /**
     * Returns a fresh map on every call, so callers may edit it without affecting later calls; an
     * unknown slot type yields a map holding only INVALID.
     */
    @Override
    public Map getMapOfValidModules(SlotModel slot) 
    {
        Map rtn = new HashMap();
        // Slot equipment types: 21 = I/O, 22 = common control, 23 = cross connect, 24 = AIC
        switch (slot.getEqType())
        {
            case 21:
                {
                    rtn.putAll(getIoSlotEqMap(slot));
                    break;
                }
            case 22:
                {
                    addCardToMap(eEqType.TCC_CARD, rtn);
                    break;
                }
            case 23:
                {
                    // The multishelf check comes first and breaks out early, so on a multishelf
                    // node the provisioned cross-connect cards are never consulted.
                    if(_node.isMultishelf())
                    {
                        // A multishelf node only takes an OSCM in this slot
                        addCardToMap(eEqType.OSCM_CARD, rtn);
                        break;
                    }
                    // Once a cross-connect card is present, only that same type is offered. For
                    // example, if an XCVXL is found, the map holds just XCVXL and the XC192, XCVXC
                    // and OSCM options are not added.
                    if(hasEqType(slot, eEqType.XC192_CARD))
                        addCardToMap(eEqType.XC192_CARD, rtn);                    
                    else if(hasEqType(slot, eEqType.XCVXL_CARD))
                        addCardToMap(eEqType.XCVXL_CARD, rtn);                    
                    else if(hasEqType(slot, eEqType.XCVXL25G_CARD))
                        addCardToMap(eEqType.XCVXL25G_CARD, rtn);
                    else if(hasEqType(slot, eEqType.XCVXC_CARD))
                        addCardToMap(eEqType.XCVXC_CARD, rtn);
                    else 
                    {
                        // With no cross-connect card, an OC192 card narrows the choice to three
                        // types: XCVXL25G and OSCM are left out of this branch.
                        if(hasEqType(slot, eEqType.OC192_LINE_CARD))
                        {
                            addCardToMap(eEqType.XC192_CARD, rtn);
                            addCardToMap(eEqType.XCVXL_CARD, rtn);
                            addCardToMap(eEqType.XCVXC_CARD, rtn);
                        }
                        else
                        {
                            addCardToMap(eEqType.XC192_CARD, rtn);
                            addCardToMap(eEqType.XCVXL25G_CARD, rtn);
                            addCardToMap(eEqType.XCVXL_CARD, rtn);
                            addCardToMap(eEqType.XCVXC_CARD, rtn);

                            // The OSCM is only offered when none of these cards
                            // are provisioned
                            if( !hasEqType(slot, eEqType.OC3_8_LINE_CARD) &&
                                !hasEqType(slot, eEqType.STM1E_12_LINE_CARD) &&
                                !hasEqType(slot, eEqType.OC12_LINE_CARD) &&
                                !hasEqType(slot, eEqType.OC48_LINE_CARD) &&
                                !hasEqType(slot, eEqType.EPOS_100_LINE_CARD) &&
                                !hasEqType(slot, eEqType.EPOS_1000_LINE_CARD) &&
                                !hasEqType(slot, eEqType.E3_LINE_CARD) &&
                                !hasEqType(slot, eEqType.DS3I_LINE_CARD) &&
                                !hasEqType(slot, eEqType.DS3IN_LINE_CARD) &&
                                !hasEqType(slot, eEqType.L2SC_100_LINE_CARD) &&
                                !hasEqType(slot, eEqType.L2SC_GIG_LINE_CARD) &&
                                !hasOc48As(slot))
                                addCardToMap(eEqType.OSCM_CARD, rtn);
                        }
                    }
                    break;
                }
            case 24:
                {
                    addCardToMap(eEqType.AICI_CARD, rtn);
                    break;
                }
            default:
                addCardToMap(eEqType.INVALID, rtn);
              break;
        }
        return rtn;
    }

    /**
     * Returns false when the slot has no chassis, or when any XCVXL25G card sits anywhere under
     * the chassis; otherwise returns true. Every OC192 upgrade and change target passes this gate.
     */
    private boolean isOkToCheckOC192(SlotModel slot) 
    {
        // Never allow OC192 if the XCVXL25G is provisioned.
        IEntityModel ch = slot.getChassis();
        if(ch == null)
            return false;        
        List list = ((EntityModel)ch).getDescendantsOfType(eEqType.XCVXL25G_CARD);
        if(list.size() > 0)
            return false;

        return true;
    }

     /**
      * Maps the current standard type code to the list of codes the card may be upgraded to. A
      * code is added only when its card type is in this slot's valid-module map, and the list
      * order follows the checks below. Codes that match no branch get an empty list.
      */
     @Override
     public List getListOfValidUpgradeType(SlotModel slot, int prvStdType) 
     {
         List rtn = new ArrayList();        
         Map eqMap = getMapOfValidModules(slot);
         // For code 10 with every candidate valid and no XCVXL25G in the chassis, the result is
         // [85, 11, 60, 220, 219, 253].
         if(prvStdType == 10 )
         {
             if(eqTypeInMap(eqMap, eEqType.OC12_4_LINE_CARD))
                 rtn.add(new Integer(85));
             if(eqTypeInMap(eqMap, eEqType.OC48_LINE_CARD))
                 rtn.add(new Integer(11));
             if (isOkToCheckOC192(slot)) {
                if(eqTypeInMap(eqMap, eEqType.OC192_LINE_CARD))
                   rtn.add(new Integer(60));
                if(eqTypeInMap(eqMap, eEqType.OC192_XFP_LINE_CARD))
                   rtn.add(new Integer(220));
             }
             if( eqTypeInMap(eqMap, eEqType.MRC_12_LINE_CARD) )
                 rtn.add(new Integer(219));
             if(eqTypeInMap(eqMap, eEqType.MRC25G_12_LINE_CARD) )
                 rtn.add(new Integer(253));
         }
         else if(prvStdType == 11 )
         {
             if (isOkToCheckOC192(slot)) {
                 if(eqTypeInMap(eqMap, eEqType.OC192_LINE_CARD))
                     rtn.add(new Integer(60));
                 if(eqTypeInMap(eqMap, eEqType.OC192_XFP_LINE_CARD))
                     rtn.add(new Integer(220));
             }
             if(eqTypeInMap(eqMap, eEqType.MRC_12_LINE_CARD) )
                 rtn.add(new Integer(219));
             if(eqTypeInMap(eqMap, eEqType.MRC25G_12_LINE_CARD) )
                 rtn.add(new Integer(253));
         }
         else if(prvStdType == 60 )
         {
             if(eqTypeInMap(eqMap, eEqType.OC192_XFP_LINE_CARD))
                 rtn.add(new Integer(220));
         }
         else if( (prvStdType == 253) ||
                  (prvStdType == 254) || 
                  (prvStdType == 219) ) 
         {
            // The 253, 254 and 219 branch offers downgrades only when isOnlyFirstPortProvisioned
            // holds. Its OC192 targets also need a high-speed slot and must pass the XCVXL25G
            // gate.
            if(isOnlyFirstPortProvisioned(slot))
            {
                if(eqTypeInMap(eqMap, eEqType.OC12_LINE_CARD))
                    rtn.add(new Integer(10));
                if(eqTypeInMap(eqMap, eEqType.OC48_LINE_CARD))
                    rtn.add(new Integer(11));
                if(isHighSpeedSlot(slot.getSlot()) && isOkToCheckOC192(slot)){
                    if(eqTypeInMap(eqMap, eEqType.OC192_XFP_LINE_CARD))
                       rtn.add(new Integer(220));
                    if(eqTypeInMap(eqMap, eEqType.OC192_LINE_CARD))
                        rtn.add(new Integer(60));
                }
            }
         }             
         
         return rtn;
     }
    
     /**
      * Expects the slot's first child to be an IModuleModel and walks that module's children. Only
      * pluggable-port children that hold something change the result: a populated port 1 sets it
      * to true, and any other populated port sets it to false. The last populated port in list
      * order therefore decides. For example, if port 1 and then port 3 are populated the result is
      * false, and if nothing is populated it stays false.
      */
     private boolean isOnlyFirstPortProvisioned(SlotModel slot) 
     {
        List children = ((IModuleModel)slot.getChildren().get(0)).getChildren();
        boolean rtn = false;
        for(int i =0 ; i < children.size(); i++ )
        {
           IEntityModel e = (IEntityModel) children.get(i);
           if( e instanceof IPluggableSlotModel) {
               if (((IPluggableSlotModel)e).getHierarchyNums()[0] == 1) 
               {               
                  if(e.getChildren().size() > 0) 
                      rtn = true;
               }
               else
               {
                   if(e.getChildren().size() > 0)
                       rtn = false;
               }
           }
        }
        return rtn;
     }
     
     /**
      * Only OC-N and MRC card types get alternatives; any other type returns an empty list without
      * building the module map. Each candidate goes through addToChangeTypeList together with the
      * current type and the valid-module map.
      */
     @Override
     public List getListOfValidChangeType(SlotModel slot, eEqType eqType) 
     {
         List rtn = new ArrayList();

         if((eqType == eEqType.OC12_LINE_CARD)     ||
            (eqType == eEqType.OC12_4_LINE_CARD)   ||
            (eqType == eEqType.OC3_8_LINE_CARD)    ||
            (eqType == eEqType.OC3_LINE_CARD)      ||
            (eqType == eEqType.OC48_LINE_CARD)     || 
            (eqType == eEqType.OC192_LINE_CARD)    ||
            (eqType == eEqType.OC192_XFP_LINE_CARD)||
            (eqType == eEqType.MRC_12_LINE_CARD)   ||
            (eqType == eEqType.MRC25G_12_LINE_CARD))
         {
             // The map is built once here and shared by every addToChangeTypeList call below.
             Map eqMap = getMapOfValidModules(slot);
             if (eqType == eEqType.OC3_8_LINE_CARD) 
             {
                addToChangeTypeList(eqMap, eEqType.OC3_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD, eqType, rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType, rtn);
             }
             else if (eqType == eEqType.OC3_LINE_CARD) 
             {
                addToChangeTypeList(eqMap, eEqType.OC3_8_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_4_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD, eqType,rtn);
             }
             else if(eqType == eEqType.OC12_4_LINE_CARD) 
             {
                addToChangeTypeList(eqMap, eEqType.OC12_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_4_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD, eqType,rtn);
             }
             else if(eqType == eEqType.OC12_LINE_CARD)
             {
                addToChangeTypeList(eqMap, eEqType.OC12_4_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.OC48_LINE_CARD, eqType,rtn);
                if (isOkToCheckOC192(slot)) {
                   addToChangeTypeList(eqMap, eEqType.OC192_LINE_CARD, eqType,rtn);
                   addToChangeTypeList(eqMap, eEqType.OC192_XFP_LINE_CARD, eqType,rtn);
                }
                addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD, eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType,rtn);
             }
             else if(eqType == eEqType.OC48_LINE_CARD) 
             {
                addToChangeTypeList(eqMap, eEqType.OC12_LINE_CARD, eqType,rtn);
                if (isOkToCheckOC192(slot)) {
                   addToChangeTypeList(eqMap, eEqType.OC192_LINE_CARD, eqType,rtn);
                   addToChangeTypeList(eqMap, eEqType.OC192_XFP_LINE_CARD, eqType,rtn);
                }
                addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD,  eqType,rtn);
                addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType,rtn);
             }
             else if( (eqType == eEqType.MRC_12_LINE_CARD) || 
                      (eqType == eEqType.MRC25G_12_LINE_CARD) )
             {
                 addToChangeTypeList(eqMap, eEqType.OC12_LINE_CARD, eqType,rtn);
                 addToChangeTypeList(eqMap, eEqType.OC48_LINE_CARD, eqType,rtn);
                 if (isOkToCheckOC192(slot)) {
                    addToChangeTypeList(eqMap, eEqType.OC192_LINE_CARD, eqType,rtn);
                    addToChangeTypeList(eqMap, eEqType.OC192_XFP_LINE_CARD, eqType,rtn);
                 }
             }
             else
             {
                 // OC192 cards: offer every other OC-N and MRC type
                 addToChangeTypeList(eqMap, eEqType.OC12_LINE_CARD, eqType,rtn);
                 // Unlike the other branches, this one has the OC192 candidates added after the
                 // MRC ones, still behind the XCVXL25G gate.
                 addToChangeTypeList(eqMap, eEqType.OC48_LINE_CARD, eqType,rtn);
                 addToChangeTypeList(eqMap, eEqType.MRC_12_LINE_CARD, eqType,rtn);
                 addToChangeTypeList(eqMap, eEqType.MRC25G_12_LINE_CARD, eqType,rtn);
                 if (isOkToCheckOC192(slot)) {
                    addToChangeTypeList(eqMap, eEqType.OC192_LINE_CARD, eqType,rtn);
                    addToChangeTypeList(eqMap, eEqType.OC192_XFP_LINE_CARD, eqType,rtn);
                 }
             }
         }

         return rtn;
     }

   /**
    * Returns the port-type codes for a card's standard type code. For 219 and 253 the result is
    * [29, 28] in a slot that is not high-speed when an XCVT is found, and [29, 30, 28] otherwise.
    * For 220 it is [61]. Any other code gives an empty list.
    */
   @Override
   public List getListOfValidPortTypes (SlotModel slot, int standardTypeValue) 
   {
      List rtn = new ArrayList();

      if( (standardTypeValue == 219) ||
          (standardTypeValue == 253) )
      {
          if( !isHighSpeedSlot(slot.getSlot()) &&
              hasEqType(slot, eEqType.XCVT_CARD) )
          {
             rtn.add(new Integer(29));
             rtn.add(new Integer(28));
          }
          else
          {
             rtn.add(new Integer(29));
             rtn.add(new Integer(30));
             rtn.add(new Integer(28));
          }
      }
      else if(standardTypeValue == 220)
      {
          rtn.add(new Integer(61));
      }
   
      return rtn;
   }

   /**
    * The slot-number tests run in this order and the first match decides. A slot number that
    * matches none of them gets a map holding only INVALID.
    */
   private Map getIoSlotEqMap(SlotModel slot)
   {
       int slotNum = slot.getSlot(); 
       if(isLowSpeedSlot(slotNum))
           return getLowSpeedSlotModuleMap(slot);
       else if(isLowSpeedProtectSlot(slotNum))
           return getLowSpeedProtectSlotModuleMap(slot);
       else if(isHighSpeedSlot(slotNum))
           return getHighSpeedSlotModuleMap(slot);

       Map m = new HashMap();
       addCardToMap(eEqType.INVALID, m);
       return m;
   }

   /**
    * @return Map of valid slot modules for the specified slot
    */
   private Map getLowSpeedSlotModuleMap(SlotModel slot)
   {
       // Start with the list of all modules
       Map rtn = deepCopyMap(slotMap);

       // Now subtract for incompatabilities
       if(_node.isMultishelf())
       {
           // G1000 is never allowed on a multishelf node in Low speed slot
           // Only shelf 1 supports ISC cards.
           remCardFromMap(ETH_GROUP, eEqType.G1000_LINE_CARD, rtn);
           // On a multishelf node, ISC cards stay in the list only for shelf 1; every other shelf
           // has them removed.
           if(slot.getShelfId() !=1)
              remCardFromMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD, rtn);
       }
       else
       {
           // If it is not multishelf, remove ISC cards
           remCardFromMap(ETH_GROUP, eEqType.MS_ISC_100T_CARD, rtn);
       }

       // With a cross-connect provisioned, the OC-N group gains two cards in the family menu it
       // already uses, and two further cards are added. Without one, the whole DSN and OC-N groups
       // and most Ethernet cards are removed, leaving Ethernet cards such as G1000 where the
       // multishelf rules allow them.
       if(IsXCProvisioned(slot.getChassis()))
       {
           String fm = getFamilyMenu(OCN_GROUP, rtn);
           addCardToMap(fm, OCN_GROUP, eEqType.OC3_8_LINE_CARD, rtn);
           addCardToMap(fm, OCN_GROUP, eEqType.OC12_4_LINE_CARD, rtn);
           addCardToMap(eEqType.FCMR_LINE_CARD, rtn);
           addCardToMap(eEqType.RAN_SVC_LINE_CARD, rtn);
       }
       else
       {
           remFamilyFromMap(DSN_GROUP, rtn);
           remCardFromMap(ETH_GROUP, eEqType.EPOS_100_LINE_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.EPOS_1000_LINE_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.L2SC_100_LINE_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.L2SC_GIG_LINE_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.ML2_EXIGE_MAPPER_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.ML_FX_100_LINE_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.CE1000_4_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.CEMR_454_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.MLMR_454_CARD, rtn);
           remFamilyFromMap(OCN_GROUP, rtn);
       }

       // Remove the double wide slot cards...
       if(!testEmptySlot(slot))
           remDoubleSlotCards(rtn);

       // Multi-slot cards are removed after the group edits above, so the removal applies to
       // whatever survived them. remEmptyFamiliesFromMap then drops any group those removals
       // emptied.
       if(!testThreeEmptySlot(slot))
           remThreeSlotCards(rtn);

       // Remove any families with no members
       remEmptyFamiliesFromMap(rtn);

       // This step runs after the empty-family sweep and removes the two MR Ethernet cards when an
       // XCVT or XC card is found.
       if( hasEqType(slot, eEqType.XCVT_CARD)||
           hasEqType(slot, eEqType.XC_CARD))
       {
           remCardFromMap(ETH_GROUP, eEqType.CEMR_454_CARD, rtn);
           remCardFromMap(ETH_GROUP, eEqType.MLMR_454_CARD, rtn);
        }

       return rtn;
   }

   /**
    * @return Map of valid slot modules for the specified slot
    */
   private Map getLowSpeedProtectSlotModuleMap(SlotModel slot)
   {
       // First get the map of valid slot modules
       Map rtn = getLowSpeedSlotModuleMap(slot);

       // If cross connect is provisioned, replace the DS3I card with the DS3IN card
       if(IsXCProvisioned(slot.getChassis()))
       {
           // The DS3I card is removed before the DSN family menu is read, so DS3IN is added under
           // the same menu that DS3I was listed under.
           remCardFromMap(DSN_GROUP, eEqType.DS3I_LINE_CARD, rtn);
           String fm = getFamilyMenu(DSN_GROUP, rtn);
           addCardToMap(fm, DSN_GROUP, eEqType.DS3IN_LINE_CARD, rtn);
       }
       
       return rtn;
   }

   /**
    * @return Map of valid slot modules for the specified slot
    */
   private Map getHighSpeedSlotModuleMap(SlotModel slot)
   {
       // First get the map of valid slot modules
       Map rtn = getLowSpeedSlotModuleMap(slot);

       // Without a provisioned cross-connect, a high-speed slot gets exactly the low-speed map.
       if(IsXCProvisioned(slot.getChassis()))
       {
           int slotNum = slot.getSlot();
           
           remCardFromMap(OCN_GROUP, eEqType.OC12_4_LINE_CARD, rtn);
           remCardFromMap(OCN_GROUP, eEqType.OC3_8_LINE_CARD, rtn);
           remCardFromMap(OCN_GROUP, eEqType.STM1E_12_LINE_CARD, rtn);

           // Only slots 5 and 13 count as high-speed electrical. There, E3 and DS3I are added and
           // E1_42 is removed; any other high-speed slot loses the whole DSN group.
           if( isHighSpeedElectricalSlot(slotNum) )
           {
              String fm = getFamilyMenu(DSN_GROUP, rtn);            
              addCardToMap(fm, DSN_GROUP, eEqType.E3_LINE_CARD, rtn);
              addCardToMap(fm, DSN_GROUP, eEqType.DS3I_LINE_CARD, rtn);
              remCardFromMap(DSN_GROUP, eEqType.E1_42_LINE_CARD, rtn);
            }
            else
            {
               remFamilyFromMap(DSN_GROUP, rtn);                       
            }

            // OC192 cards are added only when isXc10gCapable holds, which includes the case where
            // no cross-connect card is found at all.
            if( isXc10gCapable(slot) )
            {
                String fm = getFamilyMenu(OCN_GROUP, rtn);
                addCardToMap(fm, OCN_GROUP, eEqType.OC192_LINE_CARD, rtn);
                addCardToMap(fm, OCN_GROUP, eEqType.OC192_XFP_LINE_CARD, rtn);
            }
        }
       
       return rtn;
   }
   
   /**
    * Returns true for exactly seven type codes (83, 64, 108, 109, 65, 66 and 67) and false for
    * every other value.
    */
   @Override
    public boolean needDs1Ifs(int type) 
    {
      boolean rtn = false;
      if( (type == 83) ||
          (type == 64) ||
          (type == 108) ||
          (type == 109) ||
          (type == 65) ||
          (type == 66) ||
          (type == 67) )
      {
        rtn = true;
      }
      return rtn;
    }

    private boolean isHighSpeedElectricalSlot(int slotNum)
    {
        boolean rtn = false;
       
        switch (slotNum)
        {
             case 5:
             case 13:    
                 rtn = true;
                 break;
             default:
                 break;
        }
        
        return rtn;
    }
    
    /**
     * A 10G-class cross-connect (XC192, XCVXL or XCVXC) wins first, even if an XCVT or XC is also
     * found. Otherwise an XCVT or XC gives false, and the absence of all five gives true.
     */
    private boolean isXc10gCapable(SlotModel slot)
    {
        if(hasEqType(slot, eEqType.XC192_CARD) ||
           hasEqType(slot, eEqType.XCVXL_CARD)||
           hasEqType(slot, eEqType.XCVXC_CARD) )
            return true;
    
       if(hasEqType(slot, eEqType.XCVT_CARD) ||
          hasEqType(slot, eEqType.XC_CARD))
           return false;
    
       return true;
    }
    
    /**
     * Only slots 8 and 10 can return false, and only when no OSCM card is found. Slots 7, 9 and 11
     * and all slots outside 7 to 11 return true.
     */
    @Override
    public boolean slotHasCardView(SlotModel slot) {
        boolean rtn = true;
        int value = slot.getSlot();
        if (value >= 7 && value <= 11) {
            if ((value != 9) &&
                !(hasEqType(slot, eEqType.OSCM_CARD)) &&
                ((value == 8) || (value == 10))) {
                rtn = false;
            }
        }
        return rtn;
    }

}
