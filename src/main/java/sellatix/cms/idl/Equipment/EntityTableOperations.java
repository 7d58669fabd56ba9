/*
 * Declares the operations of an entity table. These cover whole-list and element-by-element reads
 * of sEntityListElem records, and provisioning of protection groups, modules, pluggables, ports,
 * passive modules and shelves. They also include getter and setter pairs for per-card-type
 * defaults. The listing methods declare no exceptions, while every provisioning method declares
 * xProvisionError.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.OnsError.xProvisionError;

public abstract interface EntityTableOperations {
    /**
     * The only method here returning a 64-bit long.
     */
    public abstract long lastChange();

    public abstract sEntityListElem[] entityList();

    public abstract sProtGroupListElem[] protectionGroupList();

    public abstract sEntityListElem entityListFirst();

    /**
     * Takes an entity id rather than a cursor, so stepping depends on ids returned by earlier
     * calls such as entityListFirst.
     */
    public abstract sEntityListElem entityListNext(int entityId);

    public abstract sEntityListElem entityListElement(int entityId);

    /**
     * Returns a ProtectionGroup reference; it can fail with xMissingEquipment in addition to
     * xInUse and xProvisionError.
     */
    public abstract ProtectionGroup provisionProtectionGroup(sProtectionConfig config, boolean flag)
            throws xMissingEquipment, xInUse, xProvisionError;

    public abstract boolean provisionModule(int slot, eEqType type)
            throws xInUse, xProvisionError;

    /**
     * Same arguments as provisionModule, but also declares xNotSupportedOnEquipment.
     */
    public abstract boolean provisionPluggable(int slot, eEqType type)
            throws xInUse, xProvisionError, xNotSupportedOnEquipment;

    /**
     * Returns a list yet declares the same exceptions as provisionPort.
     */
    public abstract eEqType[] getPortTypeList(int slot, int port)
            throws xInUse, xProvisionError;

    public abstract boolean provisionPort(int slot, int port, eEqType type)
            throws xInUse, xProvisionError;

    public abstract boolean unprovisionPort(int port)
            throws xInUse, xProvisionError;

    /**
     * Declares xWrongEquipmentType where the other provisioning calls declare xInUse.
     */
    public abstract boolean provisionPassiveModule(int slot, eEqType type, String name, sPassiveUnitPosition position)
            throws xWrongEquipmentType, xProvisionError;

    /**
     * Takes no arguments, returns nothing and declares no exceptions, as does
     * cutoffAllAudibleAlarms.
     */
    public abstract void testAllLeds();

    public abstract void cutoffAllAudibleAlarms();

    public abstract sServiceState getServiceStateOnSlot(int slot);

    public abstract boolean getVersionUpStatusPerSlot(int slot);

    /**
     * The only method here that declares xCommFail.
     */
    public abstract sXconDiagInfo[] runXconDiags()
            throws xInUse, xProvisionError, xCommFail;

    /**
     * The default is keyed by both card type and slot type; getDefaultPluggableType reads it back
     * with the same pair.
     */
    public abstract void setDefaultPluggableType(eEqType cardType, eEqType slotType, eEqType pluggableType)
            throws xProvisionError, xNotSupportedOnEquipment;

    public abstract eEqType getDefaultPluggableType(eEqType cardType, eEqType slotType)
            throws xNotSupportedOnEquipment;

    /**
     * Besides xProvisionError, it can reject a mode with xUnsupportedOperMode.
     */
    public abstract void setDefaultCardOperMode(eEqType cardType, eCardOperMode mode)
            throws xProvisionError, xUnsupportedOperMode, xNotSupportedOnEquipment;

    public abstract eCardOperMode getDefaultCardOperMode(eEqType cardType)
            throws xNotSupportedOnEquipment;

    /**
     * The only method here taking a short id.
     */
    public abstract boolean provisionShelf(short shelfId, sShelfPosition position)
            throws xInvalidData, xProvisionError, xNotSupportedOnEquipment;

    /**
     * Uses the same sShelfInfoSubset array type that getShelfInfo returns.
     */
    public abstract void setShelfInfo(sShelfInfoSubset[] shelfInfo)
            throws xInvalidData, xProvisionError;

    public abstract sShelfInfoSubset[] getShelfInfo();

    public abstract sEntityListElem[] getShelfEntities();

    public abstract sEntityListElem[] getEntitiesByIndex(int index);

    /**
     * This setter declares xUnsupportedTransportMode but not xProvisionError.
     */
    public abstract void setDefaultCardTransportMode(eEqType cardType, eCardTransportMode mode)
            throws xUnsupportedTransportMode, xNotSupportedOnEquipment;

    public abstract eCardTransportMode getDefaultCardTransportMode(eEqType cardType)
            throws xNotSupportedOnEquipment;

    /**
     * Rejects bad input with xInvalidData; getDefaultCardRetimingEnabled reads the value back per
     * card type.
     */
    public abstract void setDefaultCardRetimingEnabled(eEqType cardType, boolean enabled)
            throws xInvalidData, xNotSupportedOnEquipment;

    public abstract boolean getDefaultCardRetimingEnabled(eEqType cardType)
            throws xNotSupportedOnEquipment;

    /**
     * Declares only xNotSupportedOnEquipment, like every default getter in this interface.
     */
    public abstract void setDefaultPortToVtMappingMode(eEqType cardType, ePortToVtMappingMode mode)
            throws xNotSupportedOnEquipment;

    public abstract ePortToVtMappingMode getDefaultPortToVtMappingMode(eEqType cardType)
            throws xNotSupportedOnEquipment;
}
