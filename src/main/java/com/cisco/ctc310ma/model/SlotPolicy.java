/*
 * Decides which cards this platform accepts in each slot. initSlotMap fills the inherited slotMap
 * with card types in DSN and ETH groups, and getMapOfValidModules picks the allowed set by the
 * slot's equipment type. The upgrade and change-type methods then narrow what can replace a card.
 */
package com.cisco.ctc310ma.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlotPolicy extends AbstractSlotPolicy
{
    public SlotPolicy(NodeModelDelegate subNode)
    {
        super(subNode);
    }

    @Override
    protected void initSlotMap()
    {
        // DSN group
        addCardToMap(DSN_GROUP, eEqType.DS1_28_DS3_EC1_3_LINE_CARD);
        addCardToMap(DSN_GROUP, eEqType.DS1_84_DS3_EC1_3_LINE_CARD);

        // ETH group
        addCardToMap(ETH_GROUP, eEqType.ML2_MAPPER_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.ML2_L2L3_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.CEMR_310_CARD);
    }

    @Override
    public Map getMapOfValidModules(SlotModel sm)
    {
        Map cardsInRangeMAp = new HashMap();
        // case labels are eEqType values
        switch ( sm.getEqType() )
        {
            // Any slot type without a case gets a single INVALID entry with a null value.
            default:
                cardsInRangeMAp.put(eEqType.INVALID,null);
                break;
            // Slot type 158, the one EntityModelFactory builds as a plain SlotModel, accepts only
            // CTX_2500_CARD.
            case 158:
                cardsInRangeMAp.put(eEqType.CTX_2500_CARD,null);
                break;
            // Slot type 21 accepts every card that initSlotMap registered, meaning the two DSN and
            // three ETH types, passed through deepCopyMap.
            case 21:
                cardsInRangeMAp = deepCopyMap(slotMap);
                break;
        }
        if (db.on()) showMap(cardsInRangeMAp);
        return cardsInRangeMAp;
    }

    @Override
    public List getListOfValidUpgradeType(SlotModel sm, int newType)
    {
        // no upgrades allowed
        return new ArrayList();
    }

    /**
     * Offers DS1_84_DS3_EC1_3_LINE_CARD as a change type when the proposed
     * type is DS1_28_DS3_EC1_3_LINE_CARD; no other changes are allowed.
     */
    @Override
    public List getListOfValidChangeType(SlotModel sm, eEqType proposedType)

    {
        List validItems = new ArrayList();
        // Only a DS1_28 proposal can be changed, and only toward DS1_84. addToChangeTypeList
        // decides using this slot's valid-module map, and any other proposal returns an empty
        // list.
        if (proposedType == eEqType.DS1_28_DS3_EC1_3_LINE_CARD)
            addToChangeTypeList(getMapOfValidModules(sm), eEqType.DS1_84_DS3_EC1_3_LINE_CARD, proposedType, validItems);
        return validItems;
    }

    @Override
    public boolean needDs1Ifs(int eqType)
    {
        return false;
    }

    @Override
    public boolean needInterfaceTypeBasedDs123Ifs(int eqType)
    {
        // Types 233 and 234, which EntityModelFactory builds as WbeModuleModel, are the only ones
        // answered true here.
        return eqType == 233 || eqType == 234;
    }

    public static boolean isComboPort(int eqType)
    {
        // Values 232 through 235 count as combo ports. Every other value, including those
        // EntityModelFactory maps to ML2 or slot models, does not.
        switch (eqType)
        {
            case 232:
            case 233:
            case 234:
            case 235:
                return true;
        }
        return false;
    }
}
