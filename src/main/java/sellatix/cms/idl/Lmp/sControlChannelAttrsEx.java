/*
 * Holds the control channel attribute struct as public mutable fields. They are filled either
 * field by field after the empty constructor or all at once through the full constructor, and
 * sControlChannelAttrsExHelper marshals them in declaration order.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.eProductId;

import org.omg.CORBA.portable.IDLEntity;

public final
class sControlChannelAttrsEx
	implements IDLEntity
{
    public eAdminState admin_status;
    /**
     * Sent as a CORBA unsigned long, so values above 2147483647 appear negative in this Java int.
     */
    public int ifIndex;
    public sIpAddr remote_ne;
    public sIpAddr remote_ip;
    /**
     * The six timing fields are 16-bit shorts, so a value such as 20000 fits, but nothing above
     * 32767 can be represented.
     */
    public short requested_hello;
    public short hello_min;
    public short hello_max;
    public short requested_hello_dead;
    public short hello_dead_min;
    public short hello_dead_max;
    public eProductId neType;

    public sControlChannelAttrsEx() {
    }
    public sControlChannelAttrsEx(eAdminState _admin_status, int _ifIndex, sIpAddr _remote_ne, sIpAddr _remote_ip, short _requested_hello, short _hello_min, short _hello_max, short _requested_hello_dead, short _hello_dead_min, short _hello_dead_max, eProductId _neType) {
        admin_status = _admin_status;
        ifIndex = _ifIndex;
        remote_ne = _remote_ne;
        remote_ip = _remote_ip;
        requested_hello = _requested_hello;
        hello_min = _hello_min;
        hello_max = _hello_max;
        requested_hello_dead = _requested_hello_dead;
        hello_dead_min = _hello_dead_min;
        hello_dead_max = _hello_dead_max;
        neType = _neType;
    }
} // class sControlChannelAttrsEx
