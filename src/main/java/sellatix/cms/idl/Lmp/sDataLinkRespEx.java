/*
 * Pairs a data link's sDataLinkAttrsEx with its local id and operational state, as public fields
 * set one by one or through the full constructor.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.portable.IDLEntity;

public final
class sDataLinkRespEx
	implements IDLEntity
{
    public sDataLinkAttrsEx attrs;
    public int local_id;
    public eDataLinkOperationalState operational_status;

    public sDataLinkRespEx() {
    }
    public sDataLinkRespEx(sDataLinkAttrsEx _attrs, int _local_id, eDataLinkOperationalState _operational_status) {
        attrs = _attrs;
        local_id = _local_id;
        operational_status = _operational_status;
    }
} // class sDataLinkRespEx
