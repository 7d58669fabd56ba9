/*
 * Carries a control channel response: the nested sControlChannelAttrsEx, local and remote ids, the
 * operational state and the two actual hello timing shorts. The fields are public, set by the full
 * constructor or one by one.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.portable.IDLEntity;

public final
class sControlChannelRespEx
	implements IDLEntity
{
    public sControlChannelAttrsEx attrs;
    public int local_id;
    public eControlChannelOperationalState operational_status;
    public int remote_id;
    public short actual_hello;
	public short actual_hello_dead;

    public sControlChannelRespEx() {
    }
    public sControlChannelRespEx(sControlChannelAttrsEx _attrs, int _local_id, eControlChannelOperationalState _operational_status, int _remote_id, short _actual_hello, short _actual_hello_dead) {
        attrs = _attrs;
        local_id = _local_id;
        operational_status = _operational_status;
        remote_id = _remote_id;
        actual_hello = _actual_hello;
		actual_hello_dead = _actual_hello_dead;
    }
} // class sControlChannelRespEx
