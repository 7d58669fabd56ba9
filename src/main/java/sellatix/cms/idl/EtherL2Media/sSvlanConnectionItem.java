/*
 * Plain data record for one SVLAN connection: circuitName, svlanId, an int array indexList and an
 * eAdminState serviceState. Under the no-argument constructor, every field stays null or zero.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.eAdminState;

final public class sSvlanConnectionItem implements org.omg.CORBA.portable.IDLEntity {
    public sSvlanConnectionItem() {
    }

    public sSvlanConnectionItem(String circuitName, short svlanId, int[] indexList, eAdminState serviceState) {
        this.circuitName = circuitName;
        this.svlanId = svlanId;
        this.indexList = indexList;
        this.serviceState = serviceState;
    }

    public String circuitName;
    public short svlanId;
    public int[] indexList;
    public eAdminState serviceState;
}
