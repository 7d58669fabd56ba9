/*
 * Plain data record of ten public fields that travels as a CORBA struct. It has no behaviour;
 * sControlChannelAttrsHelper defines the wire order of the fields.
 */
package sellatix.cms.idl.Lmp;

public final class sControlChannelAttrs implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eAdminState admin_status = null;
  /**
   * Carried on the wire as an unsigned 32-bit integer, so values above 2147483647 show up negative
   * here; for example, 4294967295 reads as -1.
   */
  public int ifIndex = (int)0;
  public sellatix.cms.idl.Common.sIpAddr remote_ne = null;
  public sellatix.cms.idl.Common.sIpAddr remote_ip = null;
  /**
   * This field and the five below it are signed 16-bit values, limited to -32768 through 32767.
   */
  public short requested_hello = (short)0;
  public short hello_min = (short)0;
  public short hello_max = (short)0;
  public short requested_hello_dead = (short)0;
  public short hello_dead_min = (short)0;
  public short hello_dead_max = (short)0;

  public sControlChannelAttrs ()
  {
  } // ctor

  public sControlChannelAttrs (sellatix.cms.idl.Common.eAdminState _admin_status, int _ifIndex, sellatix.cms.idl.Common.sIpAddr _remote_ne, sellatix.cms.idl.Common.sIpAddr _remote_ip, short _requested_hello, short _hello_min, short _hello_max, short _requested_hello_dead, short _hello_dead_min, short _hello_dead_max)
  {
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
  } // ctor

} // class sControlChannelAttrs
