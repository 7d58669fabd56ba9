/*
 * Decides which card types a slot may hold on this platform. The slot map holds the two ML2 line
 * cards under the Ethernet group. getMapOfValidModules returns a copy of that map for slot type
 * 21, only the CTX card for type 158, and the INVALID marker for any other type. Upgrade and
 * change-type lists are always empty, and DS1 interfaces are never needed.
 */
package com.cisco.ctc310cl.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implement validity policies for modules in this platform.
 */
public class SlotPolicy extends AbstractSlotPolicy
{
    public SlotPolicy(NodeModelDelegate node)
    {
        super(node);
    }

    @Override
    protected void initSlotMap()
    {
        addCardToMap(ETH_GROUP, eEqType.ML2_MAPPER_LINE_CARD);
        addCardToMap(ETH_GROUP, eEqType.ML2_L2L3_LINE_CARD);
    }

    @Override
        public Map getMapOfValidModules(SlotModel slot)
    {
        Map retM = new HashMap();
        // slot equipment type codes
        switch (slot.getEqType())
        {
            case 21:
                retM = deepCopyMap(slotMap);
                break;
            case 158:
                retM.put(eEqType.CTX_CARD, null);
                break;
            default:
                // Unknown slot types get a map holding only INVALID, so the returned map is never
                // empty.
                retM.put(eEqType.INVALID, null);
                break;
        }

        return retM;
    }

    @Override
        public List getListOfValidUpgradeType(SlotModel slot, int cardGroup)
    {
        List retList = new ArrayList();

        return retList;
    }

    @Override
        public List getListOfValidChangeType(SlotModel slot, eEqType neweqtype)
    {
        List retVal = new ArrayList();

        return retVal;
    }

    @Override
        public boolean needDs1Ifs(int pet)
    {
        return false;
    }

    @Override
        public boolean needInterfaceTypeBasedDs123Ifs(int eqType)
    {
        // Only types 157 and 162 return true here; type 160, which isComboPort accepts, returns
        // false.
        if (eqType == 157 || eqType == 162)
            return true;

        return false;
    }

    static public boolean isComboPort(int eqType) {
        if (eqType == 157 || eqType == 162 ||
            eqType == 160)
            return true;

        return false;
    }
}
