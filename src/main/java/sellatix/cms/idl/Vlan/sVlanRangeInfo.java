/*
 * Holds two VLAN id bounds, minVlanId and maxVlanId, which tVlanIdHelper marshals as unsigned
 * shorts.
 */
package sellatix.cms.idl.Vlan;

public final class sVlanRangeInfo implements org.omg.CORBA.portable.IDLEntity {

    public short minVlanId;

    public short maxVlanId;

    public sVlanRangeInfo() {
    }

    public sVlanRangeInfo(short minVlanId, short maxVlanId) {
        this.minVlanId = minVlanId;
        this.maxVlanId = maxVlanId;
    }

}
