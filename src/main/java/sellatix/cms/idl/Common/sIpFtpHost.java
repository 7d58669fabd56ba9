/*
 * Struct that pairs an sIpSubnet with a relay flag and an int timer; the no-argument constructor
 * leaves nets null, the flag false and the timer 0.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sIpFtpHost:1.0
//

public final class sIpFtpHost implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sIpSubnet nets = null;
  public boolean bRelayEnable = false;
  public int relayTimer = (int)0;

  public sIpFtpHost ()
  {
  }

  public sIpFtpHost (sellatix.cms.idl.Common.sIpSubnet _nets, boolean _bRelayEnable, int _relayTimer)
  {
    nets = _nets;
    bRelayEnable = _bRelayEnable;
    relayTimer = _relayTimer;
  }

}
