/*
 * Holds one shelf's configuration: its id, rack number and position, role, multishelf Ethernet
 * settings and power-monitor voltages, plus a view model used to look up the shelf type. It can be
 * built from the matching IDL structure, copied from another instance or created with defaults.
 * The role is stored in its IDL form but reported through the nested IShelfRole class, and in
 * non-multishelf mode it always reads as a single shelf. Equality and hashing use the shelf id
 * alone.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eMultishelfLanConfig;
import sellatix.cms.idl.Equipment.eShelfRole;
import sellatix.cms.idl.Equipment.sMultishelfEthConfig;
import sellatix.cms.idl.Equipment.sShelfInfo;
import sellatix.cms.idl.Node.sPwrMonVoltage;

public final class ShelfInfo {

    /**
     * Typesafe role values: the constructor is private, so the three constants below are the only
     * instances and can be compared by reference.
     */
    public static class IShelfRole {

        private final int value;
        public static final int _SHELF_ROLE_NC = 0;
        public static final int _SHELF_ROLE_SC = 1;
        public static final int _SHELF_ROLE_SINGLE = 2;

        private IShelfRole(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Any value other than 0 or 1 prints as "Single Shelf Node".
            return value == _SHELF_ROLE_NC ? "Node Controller" : value == _SHELF_ROLE_SC ? "Shelf Controller" : "Single Shelf Node";
        }

        public int value() {
            return value;
        }

        /**
         * Returns the shared instance for 0, 1 or 2 and throws IllegalArgumentException for any
         * other value, with the number as the message.
         */
        public static IShelfRole from_int(int i) {
            switch (i) {
                case _SHELF_ROLE_NC:
                    return SHELF_ROLE_NC;
                case _SHELF_ROLE_SC:
                    return SHELF_ROLE_SC;
                case _SHELF_ROLE_SINGLE:
                    return SHELF_ROLE_SINGLE;
                default:
                    throw new IllegalArgumentException("" + i);
            }
        }

        /**
         * Converts through eShelfRole.from_int using the same integer, so the IDL enum's numbering
         * must match the constants above.
         */
        public eShelfRole getShelfRoleEnum() {
            return eShelfRole.from_int(value);
        }

        public static final IShelfRole SHELF_ROLE_NC = new IShelfRole(_SHELF_ROLE_NC);
        public static final IShelfRole SHELF_ROLE_SC = new IShelfRole(_SHELF_ROLE_SC);
        public static final IShelfRole SHELF_ROLE_SINGLE = new IShelfRole(_SHELF_ROLE_SINGLE);
    }
    /**
     * Consulted on every call to getShelfType and getShelfTypeStr, so it must be non-null before
     * either is used.
     */
    private IShelfViewModel cm;
    private short shelfId;
    private short rackNum;
    private short rackPos;
    private eShelfRole role;
    private sMultishelfEthConfig msEthConfig;
    private sPwrMonVoltage pwrMonValues;
    private boolean isMultishelf;

    /**
     * Leaves every reference null and isMultishelf false. getShelfRole still works, because it
     * returns SINGLE without reading role, but toString and the LAN and VLAN getters need role and
     * msEthConfig to be set first.
     */
    public ShelfInfo() {
    }

    /**
     * Requires shelfInfo.position to be non-null, because both rack fields are read from it.
     */
    public ShelfInfo(sShelfInfo shelfInfo, IShelfViewModel cm, boolean isMultishelf) {
        this(shelfInfo.shelfId, shelfInfo.role,
                shelfInfo.position.rackNumber, shelfInfo.position.positionInRack,
                shelfInfo.ethConfig, shelfInfo.pwrMonValues, cm, isMultishelf);
    }

    /**
     * Copies field by field, so the copy shares the same Ethernet config, voltage and view-model
     * objects as the source.
     */
    public ShelfInfo(ShelfInfo shelf) {
        this(shelf.shelfId, shelf.role, shelf.rackNum, shelf.rackPos, shelf.msEthConfig, shelf.pwrMonValues, shelf.cm, shelf.isMultishelf);
    }

    /**
     * Defaults the role to shelf controller and leaves the Ethernet config and voltages null, so
     * the LAN and VLAN getters need setMsEthConfig first.
     */
    public ShelfInfo(short shelfId,
            short rackNum, short rackPos, IShelfViewModel cm, boolean isMultishelf) {
        this(shelfId, eShelfRole.SHELF_ROLE_SC, rackNum, rackPos, null, null, cm, isMultishelf);
    }

    public ShelfInfo(short shelfId,
            eShelfRole role,
            short rackNum, short rackPos, sMultishelfEthConfig ethConfig, sPwrMonVoltage pwrMonValues, IShelfViewModel cm, boolean isMultishelf) {
        this.shelfId = shelfId;
        this.role = role;
        this.rackNum = rackNum;
        this.rackPos = rackPos;
        this.msEthConfig = ethConfig;
        this.pwrMonValues = pwrMonValues;
        this.cm = cm;
        this.isMultishelf = isMultishelf;
    }

    public short getShelfId() {
        return shelfId;
    }

    public void setShelfId(short shelfId) {
        this.shelfId = shelfId;
    }

    /**
     * Example: if isMultishelf is true and role.value() is 1, the result is SHELF_ROLE_SC. If
     * isMultishelf is false, the result is SHELF_ROLE_SINGLE whatever the stored role.
     */
    public IShelfRole getShelfRole() {
        if (isMultishelf == false) {
            return IShelfRole.SHELF_ROLE_SINGLE;
        }
        // 0 = node controller, 1 = shelf controller
        switch (role.value()) {
            case 0:
                return IShelfRole.SHELF_ROLE_NC;
            case 1:
                return IShelfRole.SHELF_ROLE_SC;
            default:
                return IShelfRole.SHELF_ROLE_SINGLE;
        }
    }

    /**
     * Stores the IDL form. Passing SHELF_ROLE_SINGLE sends 2 through eShelfRole.from_int, and in
     * multishelf mode that value reads back as SINGLE through the default branch.
     */
    public void setShelfRole(IShelfRole role) {
        this.role = role.getShelfRoleEnum();
    }

    /**
     * The type is not stored on the shelf; it is read from the view model on every call.
     */
    public eEqType getShelfType() {
        return eEqType.from_int(cm.getShelfType());
    }

    public void setMsEthConfig(sMultishelfEthConfig ms) {
        msEthConfig = ms;
    }

    public String getShelfTypeStr() {
        return EntityModel.eqType2Name(cm.getTDMTerminology(), getShelfType());
    }

    public short getRackNum() {
        return rackNum;
    }

    public void setRackNum(short rackNum) {
        this.rackNum = rackNum;
    }

    public short getRackPos() {
        return rackPos;
    }

    public void setRackPos(short rackPos) {
        this.rackPos = rackPos;
    }

    /**
     * This getter and the two VLAN getters dereference msEthConfig directly, so it must have been
     * set.
     */
    public eMultishelfLanConfig getLanConfig() {
        return msEthConfig.lanConfig;
    }

    public short getPublicVLANId() {
        return msEthConfig.publicVlanId;
    }

    public short getInternalVLANId() {
        return msEthConfig.internalVlanId;
    }

    public sPwrMonVoltage getPwrMonVoltage() {
        return pwrMonValues;
    }

    public void setPwrMonVoltage(sPwrMonVoltage pwrMonValues) {
        this.pwrMonValues = pwrMonValues;
    }

    /**
     * Only the id is compared, so two shelves with the same id but different racks, positions or
     * roles are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ShelfInfo) {
            ShelfInfo shelf = (ShelfInfo) o;
            return shelfId == shelf.shelfId;
        } else {
            return false;
        }
    }

    /**
     * Uses the same single field as equals, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return (int) shelfId;
    }

    @Override
    public String toString() {
        // Prints the raw role number; for example, "ID=3 @ [R1,P2], ROLE=0".
        return "ID=" + shelfId + " @ [R" + rackNum + ",P" + rackPos + "], ROLE=" + role.value();
    }
}
