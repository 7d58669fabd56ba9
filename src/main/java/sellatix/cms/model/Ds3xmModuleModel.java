/*
 * Models a DS3xm card: it offers filtered views of its DS3 lines, collects the DS1 lines layered
 * above them, and reads and writes the card's backplane rate. The rate lives in a BackplaneRate
 * cached value that the constructor creates, updateLocal refreshes and dispose releases. Its get
 * and set go to the card module reference for this entity. Only equipment type 145 touches the
 * rate; other types report the default and ignore writes. A rejected write is rethrown with a
 * message chosen from the protection group role, the slot number and the cross-connect cards in
 * the slot. HO and LO path port lookups return null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eBackPlaneRate;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

/**
 * This represents a DS3xm card.
**/
public class Ds3xmModuleModel extends Ds123ModuleModel
{
    /**
     * One cache per module instance; it must be released through dispose.
     */
    private BackplaneRate backplaneRate;

    
    public Ds3xmModuleModel(NodeModelDelegate nmd, int entityId, eEqType eq, eClass cls, int pos) {
        super(nmd, entityId, eq, cls, pos);
        backplaneRate = new BackplaneRate(node, "Ds3xmModuleModel.backplaneRate");
    }
    
    /**
     * getValue and setValue call the card module reference directly with entityIndex, while
     * caching is left to CachedValue's get, set and update. outer exposes the owning module.
     */
    private class BackplaneRate extends CachedValue {

        public BackplaneRate(NodeModelDelegate delegate_, String name_) {
            super(delegate_, name_);
        }

        protected Object getValue() throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
            return getCardModuleRef().getBackPlaneRate(entityIndex);
        }

        protected void setValue(Object value) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment{
            getCardModuleRef().setBackPlaneRate(entityIndex, (eBackPlaneRate) value);
        }
        
        public Object outer() {
            return Ds3xmModuleModel.this;
        }
    }

    /**
     * @return All lines for equipment type 8; otherwise the first 12 lines
     * followed by every second line after them.
     */
    public Ds123LineModel[] getFilteredDs3Lines() {
        // Equipment type 8 gets every line. Other types keep indexes 0 to 11 and then the odd
        // indexes from 13 on.
        Ds123LineModel[] lines = (Ds123LineModel[])getLineModels();
        if(getEqType() == 8) {
            return lines;
        } else {
            // With 36 lines the kept set is 12 plus the odd indexes 13 to 35, which gives 24. Any
            // other count is sized for 18, which a 24-line card yields: 12 plus the odd indexes 13
            // to 23.
            int numDs3 = (lines.length != 36) ? 18 : 24;
            List filteredLines = new ArrayList(numDs3);
            for (int i = 0; i < lines.length; i++) {
                
                if(i < 12 || //the first 12 lines
                        ((i > 11) && (i % 2 == 1))) {// every second line after them
                    filteredLines.add(lines[i]);
                }
            }
            return (Ds123LineModel[])filteredLines.toArray(new Ds123LineModel[numDs3]);
        }
    }

    /**
     * @return All lines for equipment type 8; otherwise the first 12 lines.
     */
    public Ds123LineModel[] getPortedDs3Lines() {
        // For types other than 8 the first 12 lines are copied, so the card must have at least 12
        // lines or arraycopy throws IndexOutOfBoundsException.
        Ds123LineModel[] lines = (Ds123LineModel[])getLineModels();
        if(getEqType() == 8) {
            return lines;
        } else {
            int numDs3 = 12;
            Ds123LineModel[] portedLines = new Ds123LineModel[numDs3];
            System.arraycopy(lines, 0, portedLines, 0, portedLines.length);
            return portedLines;
        }
    }
    
    public Ds123LineModel[] getDs1Lines() {
        // Asks for the models one layer above this card's lines (argument 1) and keeps only the
        // Ds123LineModel instances among them.
        Collection colLines = InterfaceModel.getHigherLayerModels(getLineModels(), 1, this);
        List ds1Lines = new ArrayList();
        for(Iterator iter = colLines.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            if(obj instanceof Ds123LineModel) {
                ds1Lines.add(obj);
            }
        }
        return (Ds123LineModel[])ds1Lines.toArray(new Ds123LineModel[ds1Lines.size()]);
    }

    /**
     * Returns BACKPLANE_RATE_DEFAULT for types other than 145, when the NE throws the CORBA
     * NO_IMPLEMENT system exception, and after any other user exception, which only prints a stack
     * trace.
     */
    public eBackPlaneRate getBackplaneRate() {
        eBackPlaneRate ret = eBackPlaneRate.BACKPLANE_RATE_DEFAULT;
        if(getEqType() == 145) {
            try {
                ret = (eBackPlaneRate)backplaneRate.get();
                if(db.on()) {
                    db.println("getBackplaneRate(): " + ret);
                }
            } catch(NO_IMPLEMENT cex) {
                if(db.on()) {
                    db.println("NE doesn't support getBackplaneRate operation");
                }
            } catch (UserException e) {
                SDebug.printStackTrace(e);
            }
        }
        return ret;
    } 
    
    /**
     * Types other than 145 return without doing anything. On xProvisionError the code checks
     * whether the slot holds an XCVT or XC card to choose an explanatory message, then throws it
     * through doUnknown with the original exception.
     */
    public void setBackplaneRate(eBackPlaneRate rate) throws ProvisionError, UnsupportedOperation {
        if(getEqType() == 145) {
            try {
                backplaneRate.set(rate);
            } catch (xProvisionError e) {
                ProtectionGroupModel protectGroup = getProtectionGroupModel();
                SlotModel slot = (SlotModel)getParent();
                AbstractSlotPolicy slotPolicy = getNodeModelDelegate().getSlotPolicy();
                boolean isXcSlot =  slotPolicy.hasEqType(slot, eEqType.XCVT_CARD) ||
                                    slotPolicy.hasEqType(slot, eEqType.XC_CARD);
                
                if(protectGroup == null) {
                    //slots 1-4 and 14-17 with an XC/XCVT card can only run at STS12C
                    if(isXcSlot && (getSlotNum() >= 1 && getSlotNum() <= 4 || getSlotNum() >= 14 && getSlotNum() <= 17)) {
                        throw doUnknown("Backplane rate can only be STS12C for \n" +
                                "this card/slot/crossconnect combination \n", e);
                    } else {//no protection group
                        throw doUnknown("Unknown error, backplane rates of STS12C \n" +
                                "and STS48C are valid for this configuration.", e);
                    }
                } else if(isProtectModule() ) {//this is the protect card
                    if(isXcSlot) {
                        throw doUnknown("Backplane rate for the protect card can only be STS12C \n" +
                                "because the cross connect card is an XC or XCVT \n", e);
                    } else {
                        throw doUnknown("Unknown error, backplane rates of STS12C \n" +
                                "and STS48C are valid for this configuration.", e);
                    }
                } else { //working
                    // On the working card, the rate of the protected-module partner decides the
                    // message. The cast expects that module to be another Ds3xmModuleModel.
                    if(((Ds3xmModuleModel)getProtectionGroupModel().getProtectedModuleModel()).getBackplaneRate() == eBackPlaneRate.STS12) {
                        throw doUnknown("Working card cannot be upgraded because \n" +
                        		"the protect card backplane rate is STS12C", e);
                    } else {
                        throw doUnknown("Unknown error, backplane rates of STS12C \n" +
                                "and STS48C are valid for this configuration", e);
                    }
                }
            } catch (xNotSupportedOnEquipment e) {
                // Other user exceptions are only printed, so the caller returns as if the write
                // succeeded.
                throw doUnknown("setBackPlaneRate. \n" +
                		"Changing Backplane rate is not supported \n", e);
            } catch (UserException e) {
                SDebug.printStackTrace(e);
            }
        }
    }
    
    /**
     * True when the slot has an XC192 card or has neither an XCVT nor an XC card. Otherwise the
     * slot policy's high-speed check on the slot number decides.
     */
    public boolean supportsHighSpeedBackplaneRate() {
        int slotNum = getSlot();
        SlotModel slot = (SlotModel)getParent();
        AbstractSlotPolicy slotPolicy = getNodeModelDelegate().getSlotPolicy();
        // true unless the cross connect is an XC or XCVT card without an XC192 card
        boolean isXcSlot =  slotPolicy.hasEqType(slot, eEqType.XC192_CARD) ||
                            !(slotPolicy.hasEqType(slot, eEqType.XCVT_CARD) ||
                              slotPolicy.hasEqType(slot, eEqType.XC_CARD));
                       
        return isXcSlot || slotPolicy.isHighSpeedSlot(slotNum);
    }
    
    
    
    /**
     * We don't support finding lower layer ports for concatenation.
     */
    protected IPortModel getPortModelForLoPath(IEntityModel ipm, IHoNum hNum, ILoNum lNum) {
        return null;
    }

    /**
     * We don't support finding ports via an HO path.
     */
    protected IPortModel getPortModelForHoPath(IEntityModel ipm, IHoNum hNum) {
        return null;
    }

    /**
     * Only a protect module is checked, and its protection group is then assumed non-null. Working
     * modules return false without a group lookup.
     */
    public boolean isOneForNProtectModule() {
        boolean onfProtect = false;
        if(isProtectModule()) {
            ProtectionGroupModel gModel = getProtectionGroupModel();
            onfProtect = (gModel.getProtectType() == eProtectionType.ONE_FOR_N);
        }
        return onfProtect;
    }
    
    /**
     * Same as above, but matches 1:1 protection instead of 1:N.
     */
    public boolean isOneForOneProtectModule() {
        boolean offProtect = false;
        if(isProtectModule()) {
            ProtectionGroupModel gModel = getProtectionGroupModel();
            offProtect = (gModel.getProtectType() == eProtectionType.ONE_FOR_ONE);
        }
        return offProtect;
    }
    
    /**
     * Refreshes the cached rate and marks the model changed before the superclass update runs.
     */
    protected void updateLocal() {
        backplaneRate.update();
        setChanged();
        super.updateLocal();
    }
      
    /**
     * Releases the cached rate before the superclass disposal.
     */
    public void dispose() {
        backplaneRate.dispose();
        super.dispose();
    }
}
