/*
 * Record for four settings: the mvrState flag, an mvrSvlan number, a starting sIpAddr and a
 * multicastRange count. The helper marshals them in this declared order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sMcastInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean mvrState = false;
  public short mvrSvlan = (short)0;
  public sellatix.cms.idl.Common.sIpAddr startMulticastAddr = null;
  /**
   * Sent as an unsigned 16-bit value, so a Java short holds 0 to 32767 directly, and larger wire
   * values appear negative.
   */
  public short multicastRange = (short)0;

  public sMcastInfo ()
  {
  } // ctor

  public sMcastInfo (boolean _mvrState, short _mvrSvlan, sellatix.cms.idl.Common.sIpAddr _startMulticastAddr, short _multicastRange)
  {
    mvrState = _mvrState;
    mvrSvlan = _mvrSvlan;
    startMulticastAddr = _startMulticastAddr;
    multicastRange = _multicastRange;
  } // ctor

} // class sMcastInfo
