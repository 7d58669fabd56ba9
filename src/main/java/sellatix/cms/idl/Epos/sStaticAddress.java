/*
 * CORBA struct value pairing an sEtherMacAddr with a vlanId and port, both shorts; the MAC field
 * starts null and the shorts start at zero.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sStaticAddress:1.0
//

public final class sStaticAddress implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sEtherMacAddr macAddr = null;
  public short vlanId = (short)0;
  public short port = (short)0;

  public sStaticAddress ()
  {
  }

  public sStaticAddress (sellatix.cms.idl.Common.sEtherMacAddr _macAddr, short _vlanId, short _port)
  {
    macAddr = _macAddr;
    vlanId = _vlanId;
    port = _port;
  }

}
