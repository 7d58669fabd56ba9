/*
 * Entry for one learned MAC address, pairing the address with a VLAN id and an interface index.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sLearnedAddress:1.0
//

public final class sLearnedAddress implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.sEtherMacAddr macAddr = null;
  /**
   * Unsigned 16-bit on the wire, held here in a Java short.
   */
  public short vlanId = (short)0;
  public int ifIndex = (int)0;

  public sLearnedAddress ()
  {
  }

  public sLearnedAddress (sellatix.cms.idl.Common.sEtherMacAddr _macAddr, short _vlanId, int _ifIndex)
  {
    macAddr = _macAddr;
    vlanId = _vlanId;
    ifIndex = _ifIndex;
  }

}
