/*
 * Holds the extended data link attributes as public mutable fields: the enum type, four int
 * identifiers and a boolean, set one by one or through the full constructor.
 * sDataLinkAttrsExHelper marshals them in declaration order.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.portable.IDLEntity;

public final
class sDataLinkAttrsEx
	implements IDLEntity
{
    public eDataLinkType type;
    public int te_link_id;
    public int tIndex;
    public int remote_id;
    public boolean isRemoteCrs;
    public int remote_crsPort;

    public sDataLinkAttrsEx() {
    }
    public sDataLinkAttrsEx(eDataLinkType _type, int _te_link_id, int _tIndex, int _remote_id, boolean _isRemoteCrs, int _remote_crsPort) {
        type = _type;
        te_link_id = _te_link_id;
        tIndex = _tIndex;
        remote_id = _remote_id;
        isRemoteCrs = _isRemoteCrs;
        remote_crsPort = _remote_crsPort;
    }
} // class sDataLinkAttrsEx
