/*
 * Data record that nests a full sControlChannelAttrs and adds local and remote ids, an operational
 * state and two actual hello values. It holds data only.
 */
package sellatix.cms.idl.Lmp;

public final class sControlChannelResp implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Lmp.sControlChannelAttrs attrs = null;
  /**
   * Both ids travel as unsigned 32-bit values, so an id above 2147483647 reads as a negative int.
   */
  public int local_id = (int)0;
  public sellatix.cms.idl.Lmp.eControlChannelOperationalState operational_status = null;
  public int remote_id = (int)0;
  public short actual_hello = (short)0;
  public short actual_hello_dead = (short)0;

  public sControlChannelResp ()
  {
  } // ctor

  public sControlChannelResp (sellatix.cms.idl.Lmp.sControlChannelAttrs _attrs, int _local_id, sellatix.cms.idl.Lmp.eControlChannelOperationalState _operational_status, int _remote_id, short _actual_hello, short _actual_hello_dead)
  {
    attrs = _attrs;
    local_id = _local_id;
    operational_status = _operational_status;
    remote_id = _remote_id;
    actual_hello = _actual_hello;
    actual_hello_dead = _actual_hello_dead;
  } // ctor

} // class sControlChannelResp
