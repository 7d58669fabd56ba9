package com.cisco.ctc455.ui.ms;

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

/**
 * Static factory that picks the shelf graphic for a slot from its first child module, or from the
 * slot type when it is empty.
 */
public class MsCardFactory {
    
    private final static int PROTECTED_A_SLOT = 3;
    private final static int PROTECTED_B_SLOT = 2;
    

    /**
     * constructor.
     */
    private MsCardFactory() {
    }

    /**
     * Returns the specific card instance.
     * 
     * @param equipmentM - Card's parent model.
     * @param shelfL - Shelf object.
     * @return the card instance.
     */
    public static MsCardGraphic createMsCard(EntityModel equipmentM, AbstractShelfLayout shelfL) {
        MsCardGraphic msCard = null;
        
        EntityModel chlid = null;
        // Only the first child is looked at; further children have no effect on the graphic.
        List children = equipmentM.getChildren();
                
        // One module
        if (children.size() != 0) {
            chlid = (EntityModel) children.get(0);

            // Generic class 6 is checked before the cast to ModuleModel; other children skip the
            // deleted-state test.
            if (chlid.getGenericClass() == 6) {
                ModuleModel mc = (ModuleModel) chlid;

                // Type 95 is kept out of the deleted branch so its own slot-based rule below
                // applies.
                if (mc.getState() == eEqState.DELETED && chlid.getEqType() != 95) {
                    return new MsDeletedCard(chlid, shelfL);
                }
            } 
           
            if (isDoubleSlotCard(chlid.getEqType())) {
                msCard = new MsDoubleCard(chlid, shelfL);
            } else if (isThreeSlotCard(chlid.getEqType())) {
                msCard = new MsThreeCard(chlid, shelfL);
            } else {
                switch (chlid.getEqType()) {

                case 74:
                case 75:
                case 76:
                case 81:
                case 198:
                    msCard = new MsFmecExxCard(chlid, shelfL);
                    break;

                case 82:
                    msCard = new MsCTMCard(chlid, shelfL);
                    break;

                case 95:
                    // slots up to 17 get a regular card, higher ones a blank FMEC
                    if (chlid.getSlot() <= 17) {
                        msCard = new MsCard(chlid, shelfL);
                    } else {
                        msCard = new MsFmecBlankCard(chlid, shelfL);
                    }
                    break;

                case 110:
                    msCard = new MsFmecExxCard(chlid, shelfL);
                    break;

                case 111:
                    // Protected FMEC variants pass a fixed slot number to the card: 3 for type
                    // 111.
                    msCard = new MsFmecExxCard(chlid, shelfL, PROTECTED_A_SLOT);
                    break;

                case 112:
                    // Type 112 passes slot 2.
                    msCard = new MsFmecExxCard(chlid, shelfL, PROTECTED_B_SLOT);
                    break;

                case 115:
                case 116:
                case 117:
                    msCard = new MsFmec155ECard(chlid, shelfL);
                    break;
                    
                default:
                    msCard = new MsCard(chlid, shelfL);
                }
            }
        }

        // No module: draw the empty slot
        else {
               
            // An empty slot is drawn from the slot's own equipment type, since there is no child
            // to inspect.
            switch (equipmentM.getEqType()) {
            case 77:
            case 78:
                msCard = new MsFmecBlankCard(equipmentM, shelfL);
                break;
            case 79:
            case 80:
                msCard = new MsEFCASlot(equipmentM, shelfL);
                break;
            default:
                msCard = new MsIOSlot(equipmentM, shelfL);
            }
        }
        
        return msCard;
    }

    /**
     * Returns whether the specific card type is a double slot card.
     * 
     * @param eqType - type of FMEC card.
     * @return whether this is a double slot card.
     */
    private static boolean isDoubleSlotCard(int eqType) {
        boolean result = false;
        
        // Any type not listed is treated as a single-slot card.
        switch (eqType){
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
            result = true;
            break;
        
        }
        
        return result;
    }
    
    /**
     * Returns whether the specific card type is a three slot card.
     * No card type currently occupies three slots.
     * 
     * @param eqType - type of FMEC card.
     * @return whether this is a three slot card.
     */
    private static boolean isThreeSlotCard(int eqType) {
        return false;
    }
}
